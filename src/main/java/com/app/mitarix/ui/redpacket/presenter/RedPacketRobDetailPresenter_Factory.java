/*
 * Creates RedPacketRobDetailPresenter instances. The constructor receives a DataRepository from
 * the injected provider, and membersInjector then runs on the new object before it is returned.
 * get() simply forwards to newRedPacketRobDetailPresenter(), so both entry points behave
 * identically and neither caches.
 */
package com.app.mitarix.ui.redpacket.presenter;

import com.app.pinealgland.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RedPacketRobDetailPresenter_Factory implements Factory<RedPacketRobDetailPresenter> {
  private final MembersInjector<RedPacketRobDetailPresenter> membersInjector;
  private final Provider<DataRepository> dataRepositoryProvider;

  @Override
  public RedPacketRobDetailPresenter get() {
    return newRedPacketRobDetailPresenter();
  }

  public RedPacketRobDetailPresenter_Factory(
      MembersInjector<RedPacketRobDetailPresenter> membersInjector,
      Provider<DataRepository> dataRepositoryProvider) {
    // Checked only under assertions. Otherwise a null membersInjector or provider is accepted here
    // and only shows up when a presenter is requested.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * The order matters: the object must exist before its members can be injected, and the injected
   * instance is the one handed back.
   */
  public RedPacketRobDetailPresenter newRedPacketRobDetailPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new RedPacketRobDetailPresenter(dataRepositoryProvider.get()));
  }

  public static Factory<RedPacketRobDetailPresenter> create(
      MembersInjector<RedPacketRobDetailPresenter> membersInjector,
      Provider<DataRepository> dataRepositoryProvider) {
    return new RedPacketRobDetailPresenter_Factory(membersInjector, dataRepositoryProvider);
  }
}
