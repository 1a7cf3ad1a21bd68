/*
 * Fills the one injected field of a WorkRoomIntroActivity, dataManager, from a Dagger provider,
 * calling get() once per injectMembers call.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkRoomIntroActivity_MembersInjector implements MembersInjector<WorkRoomIntroActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public WorkRoomIntroActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    // This null check only runs when Java assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<WorkRoomIntroActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new WorkRoomIntroActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(WorkRoomIntroActivity instance) {
    if (instance == null) {
      // A null activity is rejected before the provider is asked for a DataManager.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
