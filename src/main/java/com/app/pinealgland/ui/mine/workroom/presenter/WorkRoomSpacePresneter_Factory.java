/*
 * Builds WorkRoomSpacePresneter objects from a DataManager provider and an Activity provider,
 * resolving both inside get() so every call constructs a new presenter before member injection
 * runs. The factory holds no presenter state of its own.
 */
package com.app.pinealgland.ui.mine.workroom.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkRoomSpacePresneter_Factory implements Factory<WorkRoomSpacePresneter> {
  private final MembersInjector<WorkRoomSpacePresneter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public WorkRoomSpacePresneter_Factory(
      MembersInjector<WorkRoomSpacePresneter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public WorkRoomSpacePresneter get() {
    // Member injection runs on the already constructed presenter, and that same instance is
    // returned.
    return MembersInjectors.injectMembers(
        membersInjector, new WorkRoomSpacePresneter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<WorkRoomSpacePresneter> create(
      MembersInjector<WorkRoomSpacePresneter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Static helper equal to calling the constructor with the same three arguments.
    return new WorkRoomSpacePresneter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
