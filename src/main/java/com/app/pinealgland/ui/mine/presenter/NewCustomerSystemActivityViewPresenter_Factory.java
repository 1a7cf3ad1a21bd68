/*
 * Dagger factory for NewCustomerSystemActivityViewPresenter. Each get() takes a DataManager and an
 * Activity from their providers, in the constructor's order, and builds a new presenter. It then
 * runs the members injector over the presenter before returning it.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewCustomerSystemActivityViewPresenter_Factory implements Factory<NewCustomerSystemActivityViewPresenter> {
  private final MembersInjector<NewCustomerSystemActivityViewPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public NewCustomerSystemActivityViewPresenter_Factory(
      MembersInjector<NewCustomerSystemActivityViewPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // With assertions disabled these checks are skipped, and a null provider surfaces as a
    // NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public NewCustomerSystemActivityViewPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new NewCustomerSystemActivityViewPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  /**
   * Forwards its three arguments to the constructor unchanged.
   */
  public static Factory<NewCustomerSystemActivityViewPresenter> create(
      MembersInjector<NewCustomerSystemActivityViewPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new NewCustomerSystemActivityViewPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
