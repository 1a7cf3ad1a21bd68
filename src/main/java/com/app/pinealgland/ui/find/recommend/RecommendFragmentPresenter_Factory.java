/*
 * Builds a RecommendFragmentPresenter on every get(). It takes a DataManager and an Activity from
 * their providers, passes them to the @Inject constructor, and then runs the stored members
 * injector over the new presenter before returning it. Nothing is cached, so each get() gives a
 * new presenter unless a scope around it caches one.
 */
package com.app.pinealgland.ui.find.recommend;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommendFragmentPresenter_Factory implements Factory<RecommendFragmentPresenter> {
  private final MembersInjector<RecommendFragmentPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public RecommendFragmentPresenter_Factory(
      MembersInjector<RecommendFragmentPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These asserts check only when assertions are enabled. With assertions off, a null argument
    // is kept and fails as a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public RecommendFragmentPresenter get() {
    // Arguments are fetched in parameter order, data manager then activity. Member injection runs
    // only after construction.
    return MembersInjectors.injectMembers(
        membersInjector, new RecommendFragmentPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<RecommendFragmentPresenter> create(
      MembersInjector<RecommendFragmentPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new RecommendFragmentPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
