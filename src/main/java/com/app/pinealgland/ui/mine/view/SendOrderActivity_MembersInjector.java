/*
 * Fills SendOrderActivity's injected fields. create builds the injector from a DataManager
 * provider and a SendOrderPresenter provider. injectMembers assigns their values to dataManager
 * and presenter.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.SendOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendOrderActivity_MembersInjector implements MembersInjector<SendOrderActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SendOrderPresenter> presenterProvider;

  public SendOrderActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<SendOrderPresenter> presenterProvider) {
    // Null providers are caught only by assert, so only when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendOrderActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SendOrderPresenter> presenterProvider) {
    return new SendOrderActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SendOrderActivity instance) {
    // A null activity is rejected before either provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are queried anew each time injectMembers is called.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
