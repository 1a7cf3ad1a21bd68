/*
 * Dagger members injector for PackageActivity. It keeps one provider per injected field, and
 * injectMembers assigns dataManager and packageActivityPresenter from those providers. Each call
 * asks each provider again, so whether a field gets a shared or a new instance depends on that
 * provider.
 */
package com.app.pinealgland.ui.find.recommend.packagelist;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageActivity_MembersInjector implements MembersInjector<PackageActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PackageActivityPresenter> packageActivityPresenterProvider;

  public PackageActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<PackageActivityPresenter> packageActivityPresenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert packageActivityPresenterProvider != null;
    this.packageActivityPresenterProvider = packageActivityPresenterProvider;
  }

  public static MembersInjector<PackageActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<PackageActivityPresenter> packageActivityPresenterProvider) {
    return new PackageActivity_MembersInjector(dataManagerProvider, packageActivityPresenterProvider);
  }

  @Override
  public void injectMembers(PackageActivity instance) {
    // A null target fails with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.packageActivityPresenter = packageActivityPresenterProvider.get();
  }
}
