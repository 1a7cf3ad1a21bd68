/*
 * Dagger members injector for EarningsExplainActivity, writing a DataManager and an
 * EarningsExplainPresenter into the activity from two providers.
 */
package com.app.pinealgland.ui.mine.earnings.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsExplainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningsExplainActivity_MembersInjector implements MembersInjector<EarningsExplainActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<EarningsExplainPresenter> presenterProvider;

  public EarningsExplainActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<EarningsExplainPresenter> presenterProvider) {
    // The null checks are assertions, active only when the JVM enables them.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static creator that wraps the providers; equivalent to the constructor.
   */
  public static MembersInjector<EarningsExplainActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<EarningsExplainPresenter> presenterProvider) {
    return new EarningsExplainActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EarningsExplainActivity instance) {
    // A null instance is refused before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // Each call asks both providers again, so a repeat injection may install different objects if
    // the providers are unscoped.
    instance.presenter = presenterProvider.get();
  }
}
