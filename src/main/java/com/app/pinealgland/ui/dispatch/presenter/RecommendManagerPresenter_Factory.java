/*
 * Dagger factory for RecommendManagerPresenter. get builds the presenter from the Activity its
 * provider returns, then runs the members injector on it. This step matters here because the
 * constructor takes only the Activity, and dataManager is a field filled by injection. create
 * wraps the constructor, and the asserts act only with assertions on.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommendManagerPresenter_Factory implements Factory<RecommendManagerPresenter> {
  private final MembersInjector<RecommendManagerPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  public RecommendManagerPresenter_Factory(
      MembersInjector<RecommendManagerPresenter> membersInjector,
      Provider<Activity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public RecommendManagerPresenter get() {
    // The presenter is usable only after injectMembers has run, which happens here before the
    // instance is returned.
    return MembersInjectors.injectMembers(
        membersInjector, new RecommendManagerPresenter(activityProvider.get()));
  }

  public static Factory<RecommendManagerPresenter> create(
      MembersInjector<RecommendManagerPresenter> membersInjector,
      Provider<Activity> activityProvider) {
    return new RecommendManagerPresenter_Factory(membersInjector, activityProvider);
  }
}
