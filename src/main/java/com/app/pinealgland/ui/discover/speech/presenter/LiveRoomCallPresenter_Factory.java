/*
 * Builds a LiveRoomCallPresenter on each get by calling its constructor with an Activity and a Bus
 * from the providers, then running the members injector on the result before returning it. The
 * constructor and create only store the injector and providers.
 */
package com.app.pinealgland.ui.discover.speech.presenter;

import android.app.Activity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LiveRoomCallPresenter_Factory implements Factory<LiveRoomCallPresenter> {
  private final MembersInjector<LiveRoomCallPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<Bus> busProvider;

  public LiveRoomCallPresenter_Factory(
      MembersInjector<LiveRoomCallPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<Bus> busProvider) {
    // These checks only run when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public LiveRoomCallPresenter get() {
    // A new presenter every call; the activity is fetched first, then the bus.
    return MembersInjectors.injectMembers(
        membersInjector, new LiveRoomCallPresenter(activityProvider.get(), busProvider.get()));
  }

  public static Factory<LiveRoomCallPresenter> create(
      MembersInjector<LiveRoomCallPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<Bus> busProvider) {
    return new LiveRoomCallPresenter_Factory(membersInjector, activityProvider, busProvider);
  }
}
