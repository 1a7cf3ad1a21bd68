/*
 * Fills two fields of a WorkRoomMangerActivity from Dagger providers, dataManager and then
 * presenter, calling each provider's get() on every injectMembers call.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.workroom.presenter.WorkRoomMangerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkRoomMangerActivity_MembersInjector implements MembersInjector<WorkRoomMangerActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<WorkRoomMangerPresenter> presenterProvider;

  public WorkRoomMangerActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<WorkRoomMangerPresenter> presenterProvider) {
    // These null checks only run when Java assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Takes the same arguments as the constructor and builds a new injector on each call.
   */
  public static MembersInjector<WorkRoomMangerActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<WorkRoomMangerPresenter> presenterProvider) {
    return new WorkRoomMangerActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WorkRoomMangerActivity instance) {
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // Whether this presenter is shared with other screens depends on how its provider is bound.
    instance.presenter = presenterProvider.get();
  }
}
