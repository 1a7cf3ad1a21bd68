/*
 * Produces WorkRoomMoreSettingsPresenter for injection; it needs only a DataManager, taken from
 * its provider on each get() call, after which the members injector completes the new object.
 */
package com.app.pinealgland.ui.mine.workroom.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkRoomMoreSettingsPresenter_Factory implements Factory<WorkRoomMoreSettingsPresenter> {
  private final MembersInjector<WorkRoomMoreSettingsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WorkRoomMoreSettingsPresenter_Factory(
      MembersInjector<WorkRoomMoreSettingsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts are skipped unless assertions are enabled, so they do not always stop a null
    // from being stored.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WorkRoomMoreSettingsPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new WorkRoomMoreSettingsPresenter(dataManagerProvider.get()));
  }

  public static Factory<WorkRoomMoreSettingsPresenter> create(
      MembersInjector<WorkRoomMoreSettingsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Providers are stored here, not resolved.
    return new WorkRoomMoreSettingsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
