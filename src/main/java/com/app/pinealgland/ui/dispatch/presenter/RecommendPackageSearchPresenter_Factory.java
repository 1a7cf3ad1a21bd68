/*
 * Dagger factory for RecommendPackageSearchPresenter. get obtains a DataManager from the provider,
 * passes it to the constructor, then runs the members injector on that presenter and returns it.
 * create exists as a static way to call the constructor. Both null asserts are active only when
 * assertions are enabled for the process.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommendPackageSearchPresenter_Factory implements Factory<RecommendPackageSearchPresenter> {
  private final MembersInjector<RecommendPackageSearchPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public RecommendPackageSearchPresenter_Factory(
      MembersInjector<RecommendPackageSearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RecommendPackageSearchPresenter get() {
    // Nothing is kept between calls; every get makes a new presenter from a fresh provider lookup.
    return MembersInjectors.injectMembers(
        membersInjector, new RecommendPackageSearchPresenter(dataManagerProvider.get()));
  }

  public static Factory<RecommendPackageSearchPresenter> create(
      MembersInjector<RecommendPackageSearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new RecommendPackageSearchPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
