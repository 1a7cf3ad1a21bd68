/*
 * Creates PacketSendPresenter instances. get() and newPacketSendPresenter() follow the same path:
 * constructor injection with a DataRepository from the provider, then member injection on the new
 * object. Each call returns a fresh presenter.
 */
package com.app.mitarix.ui.redpacket.presenter;

import com.app.pinealgland.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PacketSendPresenter_Factory implements Factory<PacketSendPresenter> {
  private final MembersInjector<PacketSendPresenter> membersInjector;
  private final Provider<DataRepository> dataRepositoryProvider;

  @Override
  public PacketSendPresenter get() {
    return newPacketSendPresenter();
  }

  public PacketSendPresenter_Factory(
      MembersInjector<PacketSendPresenter> membersInjector,
      Provider<DataRepository> dataRepositoryProvider) {
    // These null checks depend on assertions being enabled, so they do not guard production runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public PacketSendPresenter newPacketSendPresenter() {
    // The constructor receives its DataRepository before member injection runs, so injected fields
    // are still unset inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new PacketSendPresenter(dataRepositoryProvider.get()));
  }

  public static Factory<PacketSendPresenter> create(
      MembersInjector<PacketSendPresenter> membersInjector,
      Provider<DataRepository> dataRepositoryProvider) {
    return new PacketSendPresenter_Factory(membersInjector, dataRepositoryProvider);
  }
}
