/*
 * Dagger factory for FragmentBriefPresenter. Each get() takes one DataManager and one Activity
 * from the providers and constructs the presenter with them in that order. It then passes the
 * presenter through the members injector before returning it. create builds the factory from the
 * three collaborators.
 */
package com.app.pinealgland.ui.listener.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentBriefPresenter_Factory implements Factory<FragmentBriefPresenter> {
  private final MembersInjector<FragmentBriefPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public FragmentBriefPresenter_Factory(
      MembersInjector<FragmentBriefPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Each collaborator is required, but the asserts check this only when Java assertions are
    // enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentBriefPresenter get() {
    // The argument order must match the constructor: data manager first, activity second.
    return MembersInjectors.injectMembers(
        membersInjector, new FragmentBriefPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<FragmentBriefPresenter> create(
      MembersInjector<FragmentBriefPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new FragmentBriefPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
