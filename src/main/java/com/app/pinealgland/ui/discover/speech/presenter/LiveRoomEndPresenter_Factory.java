/*
 * Builds a LiveRoomEndPresenter on each get. It fetches a DataManager, a Bus and an Activity from
 * the providers, in the order the constructor takes them, creates the presenter, passes it through
 * the members injector and returns it. The constructor and create only store the injector and the
 * three providers, so nothing is fetched until get.
 */
package com.app.pinealgland.ui.discover.speech.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LiveRoomEndPresenter_Factory implements Factory<LiveRoomEndPresenter> {
  private final MembersInjector<LiveRoomEndPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Activity> activityProvider;

  public LiveRoomEndPresenter_Factory(
      MembersInjector<LiveRoomEndPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Bus> busProvider,
      Provider<Activity> activityProvider) {
    // These null checks only run when Java assertions are enabled; otherwise a null provider fails
    // only when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LiveRoomEndPresenter get() {
    // A new presenter every call, with constructor arguments supplied before field injection.
    return MembersInjectors.injectMembers(
        membersInjector, new LiveRoomEndPresenter(dataManagerProvider.get(), busProvider.get(), activityProvider.get()));
  }

  public static Factory<LiveRoomEndPresenter> create(
      MembersInjector<LiveRoomEndPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Bus> busProvider,
      Provider<Activity> activityProvider) {
    return new LiveRoomEndPresenter_Factory(membersInjector, dataManagerProvider, busProvider, activityProvider);
  }
}
