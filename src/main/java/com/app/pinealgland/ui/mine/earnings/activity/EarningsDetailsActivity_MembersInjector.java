/*
 * Dagger members injector for EarningsDetailsActivity: on each injectMembers it sets the
 * activity's DataManager and EarningsDetailsPresenter fields from the matching providers.
 */
package com.app.pinealgland.ui.mine.earnings.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningsDetailsActivity_MembersInjector implements MembersInjector<EarningsDetailsActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<EarningsDetailsPresenter> presenterProvider;

  public EarningsDetailsActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<EarningsDetailsPresenter> presenterProvider) {
    // Like every assert, these only run with assertions enabled; otherwise a null provider goes
    // unnoticed until injection.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EarningsDetailsActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<EarningsDetailsPresenter> presenterProvider) {
    return new EarningsDetailsActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EarningsDetailsActivity instance) {
    // Injection into a null activity fails fast with a NullPointerException and a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // Whatever presenterProvider returns is stored as is; this class adds no scoping of its own.
    instance.presenter = presenterProvider.get();
  }
}
