/*
 * Fills SendOrderSwitchActivity's injected fields. create wraps a DataManager provider and a
 * SendOrderSwitchPresenter provider. injectMembers assigns one value from each to the activity's
 * dataManager and presenter fields.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.SendOrderSwitchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendOrderSwitchActivity_MembersInjector implements MembersInjector<SendOrderSwitchActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SendOrderSwitchPresenter> presenterProvider;

  public SendOrderSwitchActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<SendOrderSwitchPresenter> presenterProvider) {
    // The checks are asserts and do nothing unless assertions are enabled, so a null provider
    // would only fail at get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendOrderSwitchActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SendOrderSwitchPresenter> presenterProvider) {
    return new SendOrderSwitchActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SendOrderSwitchActivity instance) {
    // A null activity throws NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked on every injection; shared or new objects depend on their bindings.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
