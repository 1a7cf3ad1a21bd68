/*
 * Dagger Factory for PackageSearchActivityPresenter: get() obtains an Activity and a DataManager
 * from their providers, constructs a fresh presenter with them, lets the members injector process
 * it and returns it; create() is a static wrapper around the constructor.
 */
package com.app.pinealgland.ui.find.addpackage.search;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PackageSearchActivityPresenter_Factory implements Factory<PackageSearchActivityPresenter> {
  private final MembersInjector<PackageSearchActivityPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<DataManager> dataManagerProvider;

  public PackageSearchActivityPresenter_Factory(
      MembersInjector<PackageSearchActivityPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    // These null checks depend on assertions being enabled; without them a null argument is stored
    // unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PackageSearchActivityPresenter get() {
    // Providers are asked on each call, in constructor order: Activity first, then DataManager.
    return MembersInjectors.injectMembers(
        membersInjector, new PackageSearchActivityPresenter(activityProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<PackageSearchActivityPresenter> create(
      MembersInjector<PackageSearchActivityPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    return new PackageSearchActivityPresenter_Factory(membersInjector, activityProvider, dataManagerProvider);
  }
}
