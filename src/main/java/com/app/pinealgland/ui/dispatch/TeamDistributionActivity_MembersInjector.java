/*
 * Sets the two injected fields of a TeamDistributionActivity, a DataManager and a
 * TeamDistributionPresenter. create wraps both providers, and each injectMembers call takes one
 * value from each and writes it directly into the activity.
 */
package com.app.pinealgland.ui.dispatch;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.dispatch.presenter.TeamDistributionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamDistributionActivity_MembersInjector implements MembersInjector<TeamDistributionActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TeamDistributionPresenter> presenterProvider;

  public TeamDistributionActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<TeamDistributionPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails when injectMembers
    // calls it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamDistributionActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<TeamDistributionPresenter> presenterProvider) {
    return new TeamDistributionActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TeamDistributionActivity instance) {
    // Rejects a null activity before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
