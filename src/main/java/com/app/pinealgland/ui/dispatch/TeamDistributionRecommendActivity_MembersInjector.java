/*
 * Sets the two injected fields of a TeamDistributionRecommendActivity, a DataManager and a
 * TeamDistributionRecommendPresenter. create builds the injector from both providers, and each
 * injectMembers call asks each provider once and assigns the result straight to the matching
 * field.
 */
package com.app.pinealgland.ui.dispatch;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.dispatch.presenter.TeamDistributionRecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamDistributionRecommendActivity_MembersInjector implements MembersInjector<TeamDistributionRecommendActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TeamDistributionRecommendPresenter> presenterProvider;

  public TeamDistributionRecommendActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<TeamDistributionRecommendPresenter> presenterProvider) {
    // Takes effect only with assertions enabled; with them off, a null provider surfaces as an
    // exception at get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamDistributionRecommendActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<TeamDistributionRecommendPresenter> presenterProvider) {
    return new TeamDistributionRecommendActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TeamDistributionRecommendActivity instance) {
    // A null activity fails fast with a message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
