/*
 * Creates a WorkRoomMangerPresenter on each get() from a freshly requested DataManager and
 * Activity, then runs member injection on it. The Activity provider must yield a
 * WorkRoomMangerActivity, because the presenter's constructor casts to that type.
 */
package com.app.pinealgland.ui.mine.workroom.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkRoomMangerPresenter_Factory implements Factory<WorkRoomMangerPresenter> {
  private final MembersInjector<WorkRoomMangerPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public WorkRoomMangerPresenter_Factory(
      MembersInjector<WorkRoomMangerPresenter> membersInjector,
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
  public WorkRoomMangerPresenter get() {
    // Construction happens before member injection, so injected fields are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new WorkRoomMangerPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<WorkRoomMangerPresenter> create(
      MembersInjector<WorkRoomMangerPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Static entry that only wraps the given injector and providers; nothing is resolved until
    // get().
    return new WorkRoomMangerPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
