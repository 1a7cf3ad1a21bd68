/*
 * Builds a new presenter on each get call. It takes a data layer and an activity from their
 * providers, passes them to the constructor, then runs the members injector over the new object
 * through MembersInjectors.injectMembers and returns it. The static create method wraps the
 * constructor and takes the same three collaborators in the same order.
 */
package com.app.pinealgland.ui.mine.view;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivityWorkRoomMemberStatisticsPresenter_Factory implements Factory<ActivityWorkRoomMemberStatisticsPresenter> {
  private final MembersInjector<ActivityWorkRoomMemberStatisticsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public ActivityWorkRoomMemberStatisticsPresenter_Factory(
      MembersInjector<ActivityWorkRoomMemberStatisticsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These asserts run only when assertions are enabled; with them off, a null provider fails
    // later, at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityWorkRoomMemberStatisticsPresenter get() {
    // Both providers are asked again on every call, so whether the data layer or activity is
    // shared across presenters depends on how they are scoped.
    return MembersInjectors.injectMembers(
        membersInjector, new ActivityWorkRoomMemberStatisticsPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<ActivityWorkRoomMemberStatisticsPresenter> create(
      MembersInjector<ActivityWorkRoomMemberStatisticsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new ActivityWorkRoomMemberStatisticsPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
