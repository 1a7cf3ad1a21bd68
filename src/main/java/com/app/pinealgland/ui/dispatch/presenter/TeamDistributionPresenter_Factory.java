/*
 * Dagger Factory for TeamDistributionPresenter: each get() builds a new presenter around a
 * DataManager taken from its provider, then passes it through the members injector so any field
 * injection happens after the constructor, and returns it; create() is a static shortcut to the
 * constructor.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TeamDistributionPresenter_Factory implements Factory<TeamDistributionPresenter> {
  private final MembersInjector<TeamDistributionPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TeamDistributionPresenter_Factory(
      MembersInjector<TeamDistributionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts only run with assertions enabled; otherwise a null argument passes the
    // constructor unnoticed.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TeamDistributionPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new TeamDistributionPresenter(dataManagerProvider.get()));
  }

  public static Factory<TeamDistributionPresenter> create(
      MembersInjector<TeamDistributionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TeamDistributionPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
