/*
 * Dagger factory for RecommendPackagePresenter. get takes a DataManager from its provider, builds
 * the presenter with it, and lets the members injector act on the instance before handing it back.
 * create is a static form of the constructor. The null asserts are checked only when the runtime
 * enables assertions.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommendPackagePresenter_Factory implements Factory<RecommendPackagePresenter> {
  private final MembersInjector<RecommendPackagePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public RecommendPackagePresenter_Factory(
      MembersInjector<RecommendPackagePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RecommendPackagePresenter get() {
    // Each get produces a separate presenter, with the DataManager provider read anew.
    return MembersInjectors.injectMembers(
        membersInjector, new RecommendPackagePresenter(dataManagerProvider.get()));
  }

  public static Factory<RecommendPackagePresenter> create(
      MembersInjector<RecommendPackagePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new RecommendPackagePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
