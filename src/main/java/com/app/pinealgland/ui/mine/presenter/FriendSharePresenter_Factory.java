/*
 * Supplies FriendSharePresenter objects. Each get call builds a new presenter from the DataManager
 * provider and runs the members injector on it before returning it.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FriendSharePresenter_Factory implements Factory<FriendSharePresenter> {
  private final MembersInjector<FriendSharePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FriendSharePresenter_Factory(
      MembersInjector<FriendSharePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These checks run only when Java assertions are enabled; a null provider otherwise fails
    // inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FriendSharePresenter get() {
    // injectMembers returns the same instance after field injection.
    return MembersInjectors.injectMembers(
        membersInjector, new FriendSharePresenter(dataManagerProvider.get()));
  }

  public static Factory<FriendSharePresenter> create(
      MembersInjector<FriendSharePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FriendSharePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
