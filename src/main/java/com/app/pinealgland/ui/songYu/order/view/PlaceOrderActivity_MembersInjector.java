/*
 * Fills PlaceOrderActivity's dataManager and presenter fields by direct assignment, so both must
 * stay non-private. create only wraps the constructor.
 */
package com.app.pinealgland.ui.songYu.order.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.order.presenter.PlaceOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets PlaceOrderActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class PlaceOrderActivity_MembersInjector implements MembersInjector<PlaceOrderActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<PlaceOrderPresenter> presenterProvider;

  public PlaceOrderActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<PlaceOrderPresenter> presenterProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider throws at the
    // first injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlaceOrderActivity> create(Provider<DataManager> dataManagerProvider, Provider<PlaceOrderPresenter> presenterProvider) {
    return new PlaceOrderActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlaceOrderActivity instance) {
    // A null activity is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager is set before presenter; whether each object is new depends on its provider.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
