/*
 * Dagger factory for NewCustomerRechargeActivityPresenter. get() builds a new presenter around the
 * provider's current DataManager, then passes it through the members injector before returning it.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewCustomerRechargeActivityPresenter_Factory implements Factory<NewCustomerRechargeActivityPresenter> {
  private final MembersInjector<NewCustomerRechargeActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public NewCustomerRechargeActivityPresenter_Factory(
      MembersInjector<NewCustomerRechargeActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Null providers are caught here only when assertions are enabled; otherwise get() is where
    // they fail.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewCustomerRechargeActivityPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new NewCustomerRechargeActivityPresenter(dataManagerProvider.get()));
  }

  /**
   * Static creator that forwards both arguments unchanged.
   */
  public static Factory<NewCustomerRechargeActivityPresenter> create(
      MembersInjector<NewCustomerRechargeActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new NewCustomerRechargeActivityPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
