/*
 * Dagger factory for RecommendGroupPresenter. get asks its provider for a DataManager, constructs
 * the presenter with it, and passes the new instance through the members injector before returning
 * it. create is a static shortcut to the constructor. The null checks are asserts, so they run
 * only with assertions enabled.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommendGroupPresenter_Factory implements Factory<RecommendGroupPresenter> {
  private final MembersInjector<RecommendGroupPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public RecommendGroupPresenter_Factory(
      MembersInjector<RecommendGroupPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RecommendGroupPresenter get() {
    // No instance is reused; each get creates a presenter and reads the provider again.
    return MembersInjectors.injectMembers(
        membersInjector, new RecommendGroupPresenter(dataManagerProvider.get()));
  }

  public static Factory<RecommendGroupPresenter> create(
      MembersInjector<RecommendGroupPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new RecommendGroupPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
