/*
 * Builds a ListenerExperienceFragmentPresenter on each get: it asks the activity and data manager
 * providers for values, passes them to the constructor, then runs the members injector over the
 * new object before returning it. create and the constructor only store the three collaborators.
 */
package com.app.pinealgland.ui.listener.view;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListenerExperienceFragmentPresenter_Factory implements Factory<ListenerExperienceFragmentPresenter> {
  private final MembersInjector<ListenerExperienceFragmentPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ListenerExperienceFragmentPresenter_Factory(
      MembersInjector<ListenerExperienceFragmentPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ListenerExperienceFragmentPresenter get() {
    // Constructor arguments come first and members injection second, so any injected fields are
    // set after the constructor has run.
    return MembersInjectors.injectMembers(
        membersInjector, new ListenerExperienceFragmentPresenter(activityProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<ListenerExperienceFragmentPresenter> create(
      MembersInjector<ListenerExperienceFragmentPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ListenerExperienceFragmentPresenter_Factory(membersInjector, activityProvider, dataManagerProvider);
  }
}
