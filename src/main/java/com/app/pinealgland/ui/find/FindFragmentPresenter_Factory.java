/*
 * Dagger Factory for FindFragmentPresenter: each get() pulls an Activity and a DataManager from
 * their providers, passes them to the constructor in that order, runs the members injector over
 * the new presenter and returns it; create() simply calls the constructor.
 */
package com.app.pinealgland.ui.find;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FindFragmentPresenter_Factory implements Factory<FindFragmentPresenter> {
  private final MembersInjector<FindFragmentPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<DataManager> dataManagerProvider;

  public FindFragmentPresenter_Factory(
      MembersInjector<FindFragmentPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    // Asserts are checked only with assertions enabled, so otherwise a null argument is accepted
    // here without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FindFragmentPresenter get() {
    // Providers are queried on every call, so each presenter gets whatever Activity and
    // DataManager they return at that moment.
    return MembersInjectors.injectMembers(
        membersInjector, new FindFragmentPresenter(activityProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<FindFragmentPresenter> create(
      MembersInjector<FindFragmentPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    return new FindFragmentPresenter_Factory(membersInjector, activityProvider, dataManagerProvider);
  }
}
