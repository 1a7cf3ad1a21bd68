/*
 * Dagger factory for PackageActivityPresenter: get calls the constructor with a DataManager from
 * the provider and then runs the members injector on the new instance, so each get returns a new
 * presenter.
 */
package com.app.pinealgland.ui.find.recommend.packagelist;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PackageActivityPresenter_Factory implements Factory<PackageActivityPresenter> {
  private final MembersInjector<PackageActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PackageActivityPresenter_Factory(
      MembersInjector<PackageActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks are asserts, so they run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PackageActivityPresenter get() {
    // Constructor injection comes first, then any field or method injection through
    // membersInjector.
    return MembersInjectors.injectMembers(
        membersInjector, new PackageActivityPresenter(dataManagerProvider.get()));
  }

  public static Factory<PackageActivityPresenter> create(
      MembersInjector<PackageActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PackageActivityPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
