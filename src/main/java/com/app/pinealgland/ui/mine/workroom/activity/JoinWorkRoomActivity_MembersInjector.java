/*
 * Fills two fields of a JoinWorkRoomActivity from Dagger providers, dataManager and then
 * workRoomPresenter, calling each provider's get() on every injectMembers call.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.workroom.presenter.JoinWorkRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinWorkRoomActivity_MembersInjector implements MembersInjector<JoinWorkRoomActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<JoinWorkRoomPresenter> workRoomPresenterProvider;

  public JoinWorkRoomActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<JoinWorkRoomPresenter> workRoomPresenterProvider) {
    // These null checks only run when Java assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert workRoomPresenterProvider != null;
    this.workRoomPresenterProvider = workRoomPresenterProvider;
  }

  /**
   * Takes the same arguments as the constructor and builds a new injector on each call.
   */
  public static MembersInjector<JoinWorkRoomActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<JoinWorkRoomPresenter> workRoomPresenterProvider) {
    return new JoinWorkRoomActivity_MembersInjector(dataManagerProvider, workRoomPresenterProvider);
  }

  @Override
  public void injectMembers(JoinWorkRoomActivity instance) {
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // The presenter lands in the field named workRoomPresenter; renaming that field means changing
    // this assignment too.
    instance.workRoomPresenter = workRoomPresenterProvider.get();
  }
}
