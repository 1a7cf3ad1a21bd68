/*
 * Dagger factory for LiveRoomPresenter. Each get takes an Activity and a DataManager from the
 * providers in that order, builds a new presenter and passes it through the members injector
 * before returning it.
 */
package com.app.pinealgland.ui.discover.speech.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LiveRoomPresenter_Factory implements Factory<LiveRoomPresenter> {
  private final MembersInjector<LiveRoomPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<DataManager> dataManagerProvider;

  public LiveRoomPresenter_Factory(
      MembersInjector<LiveRoomPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    // Null checks happen only with assertions enabled. create forwards its arguments here
    // unchanged.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LiveRoomPresenter get() {
    // A new presenter is made on every call; this factory keeps no instance between calls.
    return MembersInjectors.injectMembers(
        membersInjector, new LiveRoomPresenter(activityProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<LiveRoomPresenter> create(
      MembersInjector<LiveRoomPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    return new LiveRoomPresenter_Factory(membersInjector, activityProvider, dataManagerProvider);
  }
}
