/*
 * Dagger injector for WorkRoomSpaceActivity. It holds three providers, and injectMembers writes
 * dataManager, bus and presenter in that order, each taken from a new get call. The activity asks
 * its component to inject it first in setUpView, before it uses presenter.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.workroom.presenter.WorkRoomSpacePresneter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkRoomSpaceActivity_MembersInjector implements MembersInjector<WorkRoomSpaceActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Bus> busProvider;
  private final Provider<WorkRoomSpacePresneter> presenterProvider;

  public WorkRoomSpaceActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<Bus> busProvider,
      Provider<WorkRoomSpacePresneter> presenterProvider) {
    // The asserts run only with assertions enabled; otherwise a null provider shows up as a
    // NullPointerException inside injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkRoomSpaceActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<Bus> busProvider,
      Provider<WorkRoomSpacePresneter> presenterProvider) {
    return new WorkRoomSpaceActivity_MembersInjector(dataManagerProvider, busProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WorkRoomSpaceActivity instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.bus = busProvider.get();
    // Writing the fields directly requires bus and presenter to be visible to this package, which
    // they are in the activity.
    instance.presenter = presenterProvider.get();
  }
}
