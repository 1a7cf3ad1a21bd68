/*
 * Dagger Factory for AddPackageActivityPresenter: each get() takes a DataManager and an Activity
 * from their providers, builds a new presenter with them, runs the members injector over it and
 * returns it; create() wraps the constructor.
 */
package com.app.pinealgland.ui.find.addpackage;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddPackageActivityPresenter_Factory implements Factory<AddPackageActivityPresenter> {
  private final MembersInjector<AddPackageActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public AddPackageActivityPresenter_Factory(
      MembersInjector<AddPackageActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // The asserts guard against null arguments only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddPackageActivityPresenter get() {
    // Unlike the other presenter factories here, the DataManager comes first and the Activity
    // second, matching this presenter's constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new AddPackageActivityPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<AddPackageActivityPresenter> create(
      MembersInjector<AddPackageActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new AddPackageActivityPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
