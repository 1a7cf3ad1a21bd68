/*
 * Builds a TurnOrderPresenter on each get. The constructor receives one provider.get() result, and
 * then the members injector runs on the finished object.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TurnOrderPresenter_Factory implements Factory<TurnOrderPresenter> {
  private final MembersInjector<TurnOrderPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TurnOrderPresenter_Factory(
      MembersInjector<TurnOrderPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TurnOrderPresenter get() {
    // When the injector is TurnOrderPresenter_MembersInjector, it writes dataManager again with a
    // second provider.get() result, replacing the one the constructor stored.
    return MembersInjectors.injectMembers(
        membersInjector, new TurnOrderPresenter(dataManagerProvider.get()));
  }

  public static Factory<TurnOrderPresenter> create(
      MembersInjector<TurnOrderPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TurnOrderPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
