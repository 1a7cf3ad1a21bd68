/*
 * Sets the dataManager and presenter fields of a WorkRoomMoreSettingsActivity from two Dagger
 * providers. An instance is built through create or the constructor, and injectMembers is then
 * called once for each activity. Each call asks both providers for a value with get, so whether
 * two activities share an object depends only on the providers.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.workroom.presenter.WorkRoomMoreSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkRoomMoreSettingsActivity_MembersInjector implements MembersInjector<WorkRoomMoreSettingsActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<WorkRoomMoreSettingsPresenter> presenterProvider;

  public WorkRoomMoreSettingsActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<WorkRoomMoreSettingsPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled. Without them, a null provider is stored
    // here and fails with a NullPointerException at the first injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkRoomMoreSettingsActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<WorkRoomMoreSettingsPresenter> presenterProvider) {
    return new WorkRoomMoreSettingsActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WorkRoomMoreSettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly rather than through setters, so they must stay visible to
    // this package in the activity.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
