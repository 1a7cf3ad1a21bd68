/*
 * Fills a NewCustomerRechargeActivity's DataManager and presenter from two providers kept since
 * construction; each injectMembers call takes one value from each and assigns them, DataManager
 * first.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.NewCustomerRechargeActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCustomerRechargeActivity_MembersInjector implements MembersInjector<NewCustomerRechargeActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<NewCustomerRechargeActivityPresenter> presenterProvider;

  public NewCustomerRechargeActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<NewCustomerRechargeActivityPresenter> presenterProvider) {
    // Both checks run only when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewCustomerRechargeActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NewCustomerRechargeActivityPresenter> presenterProvider) {
    return new NewCustomerRechargeActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewCustomerRechargeActivity instance) {
    // Null targets throw NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // This is the field createPresenter returns, so it is set by the time that method hands it
    // out.
    instance.presenter = presenterProvider.get();
  }
}
