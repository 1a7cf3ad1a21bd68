/*
 * Fills a ReserveOrderActivity's dataManager and presenter fields from two providers, under
 * Dagger's MembersInjector contract. create only wraps the providers, and injectMembers takes an
 * activity that already exists rather than building one.
 */
package com.app.pinealgland.reservation.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.reservation.presenter.ReserveOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserveOrderActivity_MembersInjector implements MembersInjector<ReserveOrderActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ReserveOrderPresenter> presenterProvider;

  public ReserveOrderActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<ReserveOrderPresenter> presenterProvider) {
    // These checks hold only when assertions are enabled; otherwise a null provider is stored and
    // the failure moves to injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReserveOrderActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ReserveOrderPresenter> presenterProvider) {
    return new ReserveOrderActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReserveOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes fresh values from get, so injecting the same activity twice reassigns both
    // fields with whatever the providers return then.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
