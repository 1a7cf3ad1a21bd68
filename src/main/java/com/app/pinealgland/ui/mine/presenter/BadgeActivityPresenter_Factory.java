/*
 * Supplies BadgeActivityPresenter objects to the injector. create stores the members injector and
 * the DataManager and Activity providers. Each get call builds a new presenter from fresh provider
 * values, runs field injection on it and returns it.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BadgeActivityPresenter_Factory implements Factory<BadgeActivityPresenter> {
  private final MembersInjector<BadgeActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public BadgeActivityPresenter_Factory(
      MembersInjector<BadgeActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These checks run only with Java assertions on; otherwise a null provider first shows up as a
    // NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BadgeActivityPresenter get() {
    // Here the DataManager comes first and the Activity second. injectMembers returns the very
    // instance it injected into.
    return MembersInjectors.injectMembers(
        membersInjector, new BadgeActivityPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<BadgeActivityPresenter> create(
      MembersInjector<BadgeActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new BadgeActivityPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
