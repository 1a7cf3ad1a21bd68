/*
 * Dagger factory for LiveRoomMsgPresenter. Each get pulls a fresh Bus and Activity from the
 * providers, constructs a new presenter and returns it after the members injector has run on it.
 */
package com.app.pinealgland.ui.discover.speech.presenter;

import android.app.Activity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LiveRoomMsgPresenter_Factory implements Factory<LiveRoomMsgPresenter> {
  private final MembersInjector<LiveRoomMsgPresenter> membersInjector;

  private final Provider<Bus> busProvider;

  private final Provider<Activity> activityProvider;

  public LiveRoomMsgPresenter_Factory(
      MembersInjector<LiveRoomMsgPresenter> membersInjector,
      Provider<Bus> busProvider,
      Provider<Activity> activityProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider is
    // stored and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LiveRoomMsgPresenter get() {
    // Provider order matches the constructor: bus first, then activity.
    return MembersInjectors.injectMembers(
        membersInjector, new LiveRoomMsgPresenter(busProvider.get(), activityProvider.get()));
  }

  /**
   * Same as the constructor, but typed as the Factory interface.
   */
  public static Factory<LiveRoomMsgPresenter> create(
      MembersInjector<LiveRoomMsgPresenter> membersInjector,
      Provider<Bus> busProvider,
      Provider<Activity> activityProvider) {
    return new LiveRoomMsgPresenter_Factory(membersInjector, busProvider, activityProvider);
  }
}
