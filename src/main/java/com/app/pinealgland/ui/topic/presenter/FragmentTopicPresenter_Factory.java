/*
 * Supplies FragmentTopicPresenter instances to Dagger: get() builds a new presenter from the
 * current DataManager and Activity, then runs the members injector on it. The presenter later
 * checks this Activity with isFinishing() before each one-minute auto-refresh of the mood tab.
 */
package com.app.pinealgland.ui.topic.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentTopicPresenter_Factory implements Factory<FragmentTopicPresenter> {
  private final MembersInjector<FragmentTopicPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public FragmentTopicPresenter_Factory(
      MembersInjector<FragmentTopicPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // As in the other factories, the asserts take effect only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentTopicPresenter get() {
    // Every call returns a new presenter, because nothing here caches one.
    return MembersInjectors.injectMembers(
        membersInjector, new FragmentTopicPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<FragmentTopicPresenter> create(
      MembersInjector<FragmentTopicPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new FragmentTopicPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
