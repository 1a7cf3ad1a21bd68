/*
 * Fills the injected fields of a TurnOrderActivity: the providers are stored when the injector is
 * built, and each injectMembers call takes one value from each provider and assigns it to the
 * activity's fields.
 */
package com.app.pinealgland.reservation.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.reservation.presenter.TurnOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TurnOrderActivity_MembersInjector implements MembersInjector<TurnOrderActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TurnOrderPresenter> presenterProvider;

  public TurnOrderActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<TurnOrderPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TurnOrderActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<TurnOrderPresenter> presenterProvider) {
    return new TurnOrderActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TurnOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so the provider decides whether activities share one
    // instance.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
