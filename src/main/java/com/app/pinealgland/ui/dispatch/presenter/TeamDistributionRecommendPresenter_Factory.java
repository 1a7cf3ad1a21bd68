/*
 * Dagger Factory for TeamDistributionRecommendPresenter: get() asks the DataManager provider for
 * an instance, constructs a fresh presenter with it, runs the members injector over the result and
 * returns that same presenter, so every call yields a new object.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TeamDistributionRecommendPresenter_Factory implements Factory<TeamDistributionRecommendPresenter> {
  private final MembersInjector<TeamDistributionRecommendPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TeamDistributionRecommendPresenter_Factory(
      MembersInjector<TeamDistributionRecommendPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TeamDistributionRecommendPresenter get() {
    // The constructor stores the DataManager; member injection runs afterwards on the finished
    // object.
    return MembersInjectors.injectMembers(
        membersInjector, new TeamDistributionRecommendPresenter(dataManagerProvider.get()));
  }

  public static Factory<TeamDistributionRecommendPresenter> create(
      MembersInjector<TeamDistributionRecommendPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TeamDistributionRecommendPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
