/*
 * Dagger injector that sets only the dataManager field of a WorkRoomServiceActivity. On every
 * injectMembers call it takes the value from its single provider through get.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkRoomServiceActivity_MembersInjector implements MembersInjector<WorkRoomServiceActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public WorkRoomServiceActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at get.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<WorkRoomServiceActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new WorkRoomServiceActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(WorkRoomServiceActivity instance) {
    // A null instance gets a NullPointerException with a clear message before any provider is
    // asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
