/*
 * Fills the two injected fields of a PackageSearchActivity, a data manager and a presenter. The
 * constructor and create only store the providers. Nothing is fetched until injectMembers runs,
 * and then each provider is asked once for its value. Whether the activity shares those instances
 * with other screens depends on how the providers are scoped, not on this class.
 */
package com.app.pinealgland.ui.find.addpackage.search;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageSearchActivity_MembersInjector implements MembersInjector<PackageSearchActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PackageSearchActivityPresenter> packageSearchActivityPresenterProvider;

  public PackageSearchActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<PackageSearchActivityPresenter> packageSearchActivityPresenterProvider) {
    // These asserts check only when Java assertions are enabled. Otherwise a null provider is
    // stored, and the failure appears as a NullPointerException inside injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert packageSearchActivityPresenterProvider != null;
    this.packageSearchActivityPresenterProvider = packageSearchActivityPresenterProvider;
  }

  public static MembersInjector<PackageSearchActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<PackageSearchActivityPresenter> packageSearchActivityPresenterProvider) {
    return new PackageSearchActivity_MembersInjector(dataManagerProvider, packageSearchActivityPresenterProvider);
  }

  @Override
  public void injectMembers(PackageSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The data manager is written before the presenter. Each call asks the providers again, so
    // injecting the same activity twice can replace both fields.
    instance.dataManager = dataManagerProvider.get();
    instance.packageSearchActivityPresenter = packageSearchActivityPresenterProvider.get();
  }
}
