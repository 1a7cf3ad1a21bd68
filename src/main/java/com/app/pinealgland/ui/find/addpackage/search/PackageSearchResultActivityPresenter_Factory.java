/*
 * Builds a PackageSearchResultActivityPresenter on every get(). It takes a DataManager and an
 * Activity from their providers, passes them to the @Inject constructor, and then runs the stored
 * members injector over the new object before returning it. No instance is kept here, so repeated
 * get() calls give separate presenters unless an outer scope caches them.
 */
package com.app.pinealgland.ui.find.addpackage.search;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PackageSearchResultActivityPresenter_Factory implements Factory<PackageSearchResultActivityPresenter> {
  private final MembersInjector<PackageSearchResultActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public PackageSearchResultActivityPresenter_Factory(
      MembersInjector<PackageSearchResultActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These asserts check only when assertions are enabled. With assertions off, a null argument
    // is stored and fails as a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public PackageSearchResultActivityPresenter get() {
    // Constructor arguments are fetched in parameter order, data manager first and then activity.
    // Member injection runs only after the object exists.
    return MembersInjectors.injectMembers(
        membersInjector, new PackageSearchResultActivityPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<PackageSearchResultActivityPresenter> create(
      MembersInjector<PackageSearchResultActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new PackageSearchResultActivityPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
