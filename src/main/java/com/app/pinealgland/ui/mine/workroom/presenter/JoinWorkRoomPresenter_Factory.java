/*
 * Dagger factory that builds a new JoinWorkRoomPresenter on each get call from the current
 * DataManager and runs the members injector on it before returning it.
 */
package com.app.pinealgland.ui.mine.workroom.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JoinWorkRoomPresenter_Factory implements Factory<JoinWorkRoomPresenter> {
  private final MembersInjector<JoinWorkRoomPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public JoinWorkRoomPresenter_Factory(
      MembersInjector<JoinWorkRoomPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Null arguments are rejected here only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public JoinWorkRoomPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new JoinWorkRoomPresenter(dataManagerProvider.get()));
  }

  public static Factory<JoinWorkRoomPresenter> create(
      MembersInjector<JoinWorkRoomPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new JoinWorkRoomPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
