/*
 * Builds a UserInfoActivityPresenter on each get. It calls the constructor with an Activity and a
 * DataManager from their providers, in the constructor's order, then runs the members injector on
 * the result.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoActivityPresenter_Factory implements Factory<UserInfoActivityPresenter> {
  private final MembersInjector<UserInfoActivityPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<DataManager> dataManagerProvider;

  public UserInfoActivityPresenter_Factory(
      MembersInjector<UserInfoActivityPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    // These asserts only run with JVM assertions enabled. Without them, a null provider is stored
    // and fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserInfoActivityPresenter get() {
    // Every call asks both providers again, so the returned presenter holds whatever they yield at
    // that moment.
    return MembersInjectors.injectMembers(
        membersInjector, new UserInfoActivityPresenter(activityProvider.get(), dataManagerProvider.get()));
  }

  /**
   * Static creation point that only forwards its three arguments to the constructor.
   */
  public static Factory<UserInfoActivityPresenter> create(
      MembersInjector<UserInfoActivityPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    return new UserInfoActivityPresenter_Factory(membersInjector, activityProvider, dataManagerProvider);
  }
}
