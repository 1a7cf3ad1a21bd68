/*
 * Dagger members injector for EarningsActivity that assigns its dataManager and presenter fields
 * from the two providers it was built with.
 */
package com.app.pinealgland.ui.mine.earnings.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningsActivity_MembersInjector implements MembersInjector<EarningsActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<EarningsPresenter> presenterProvider;

  public EarningsActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<EarningsPresenter> presenterProvider) {
    // Null providers pass unnoticed when assertions are disabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static creator used in place of the constructor; it does nothing but wrap the providers.
   */
  public static MembersInjector<EarningsActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<EarningsPresenter> presenterProvider) {
    return new EarningsActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EarningsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager is assigned first, then presenter, and each comes from a fresh provider call.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
