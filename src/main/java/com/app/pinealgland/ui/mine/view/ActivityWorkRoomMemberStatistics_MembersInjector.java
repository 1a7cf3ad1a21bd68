/*
 * Injects ActivityWorkRoomMemberStatistics. On each injectMembers call it takes a value from each
 * of its two providers and assigns the data layer field, which the screen inherits from its base
 * activity, and then the presenter field. create is a static shorthand for the constructor.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityWorkRoomMemberStatistics_MembersInjector implements MembersInjector<ActivityWorkRoomMemberStatistics> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<ActivityWorkRoomMemberStatisticsPresenter> presenterProvider;

  public ActivityWorkRoomMemberStatistics_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<ActivityWorkRoomMemberStatisticsPresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityWorkRoomMemberStatistics> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ActivityWorkRoomMemberStatisticsPresenter> presenterProvider) {
    return new ActivityWorkRoomMemberStatistics_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ActivityWorkRoomMemberStatistics instance) {
    // A null target fails at once with a message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // The presenter is requested from its provider at this moment, so a new instance on each
    // injection is possible, depending on its scope.
    instance.presenter = presenterProvider.get();
  }
}
