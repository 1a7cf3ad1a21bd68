/*
 * Builds an AccountSettingActivityPresenter by calling its constructor with values from the
 * activity and DataManager providers, then runs the members injector on the new object before
 * returning it. create is a static entry point that just calls the constructor. The assert null
 * checks run only when Java assertions are enabled.
 */
package com.app.pinealgland.ui.mine.account.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountSettingActivityPresenter_Factory implements Factory<AccountSettingActivityPresenter> {
  private final MembersInjector<AccountSettingActivityPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AccountSettingActivityPresenter_Factory(
      MembersInjector<AccountSettingActivityPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AccountSettingActivityPresenter get() {
    // A new presenter is made on every get, with the arguments in the constructor's order:
    // activity, then DataManager.
    return MembersInjectors.injectMembers(
        membersInjector, new AccountSettingActivityPresenter(activityProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<AccountSettingActivityPresenter> create(
      MembersInjector<AccountSettingActivityPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AccountSettingActivityPresenter_Factory(membersInjector, activityProvider, dataManagerProvider);
  }
}
