/*
 * Creates RedPacketSendPresenter instances. The presenter is built with a DataRepository from the
 * provider, and membersInjector is applied to it before it is returned. get() delegates to
 * newRedPacketSendPresenter(), and each call yields a distinct presenter.
 */
package com.app.mitarix.ui.redpacket.presenter;

import com.app.pinealgland.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RedPacketSendPresenter_Factory implements Factory<RedPacketSendPresenter> {
  private final MembersInjector<RedPacketSendPresenter> membersInjector;
  private final Provider<DataRepository> dataRepositoryProvider;

  @Override
  public RedPacketSendPresenter get() {
    return newRedPacketSendPresenter();
  }

  public RedPacketSendPresenter_Factory(
      MembersInjector<RedPacketSendPresenter> membersInjector,
      Provider<DataRepository> dataRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public RedPacketSendPresenter newRedPacketSendPresenter() {
    // Constructor injection happens first and member injection second. The returned reference is
    // the same object that was just constructed.
    return MembersInjectors.injectMembers(
        membersInjector, new RedPacketSendPresenter(dataRepositoryProvider.get()));
  }

  /**
   * The static create() is an alternative to calling the constructor directly and takes the same
   * two arguments.
   */
  public static Factory<RedPacketSendPresenter> create(
      MembersInjector<RedPacketSendPresenter> membersInjector,
      Provider<DataRepository> dataRepositoryProvider) {
    return new RedPacketSendPresenter_Factory(membersInjector, dataRepositoryProvider);
  }
}
