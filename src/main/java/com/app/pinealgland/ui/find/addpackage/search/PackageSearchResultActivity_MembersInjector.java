/*
 * Sets the dataManager and packageSearchResultActivityPresenter fields of a
 * PackageSearchResultActivity from their providers. The constructor and create only keep the
 * providers. Both fields are written only in injectMembers, so the activity must run its injection
 * before setUpView reads the presenter.
 */
package com.app.pinealgland.ui.find.addpackage.search;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageSearchResultActivity_MembersInjector implements MembersInjector<PackageSearchResultActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PackageSearchResultActivityPresenter> packageSearchResultActivityPresenterProvider;

  public PackageSearchResultActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<PackageSearchResultActivityPresenter> packageSearchResultActivityPresenterProvider) {
    // These asserts check only when Java assertions are enabled. Otherwise a null provider is kept
    // and fails as a NullPointerException during injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert packageSearchResultActivityPresenterProvider != null;
    this.packageSearchResultActivityPresenterProvider = packageSearchResultActivityPresenterProvider;
  }

  public static MembersInjector<PackageSearchResultActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<PackageSearchResultActivityPresenter> packageSearchResultActivityPresenterProvider) {
    return new PackageSearchResultActivity_MembersInjector(dataManagerProvider, packageSearchResultActivityPresenterProvider);
  }

  @Override
  public void injectMembers(PackageSearchResultActivity instance) {
    // A null target fails at once with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // Each call asks the provider again. How many presenters exist depends on that provider's
    // scope, here the factory that builds a new one per get().
    instance.packageSearchResultActivityPresenter = packageSearchResultActivityPresenterProvider.get();
  }
}
