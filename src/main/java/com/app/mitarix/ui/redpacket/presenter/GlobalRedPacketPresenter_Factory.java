/*
 * Creates GlobalRedPacketPresenter instances. get() delegates to newGlobalRedPacketPresenter(),
 * which builds the presenter with a DataRepository taken from the provider, runs the members
 * injector on it, and returns that same object. Every call produces a new presenter rather than a
 * cached one.
 */
package com.app.mitarix.ui.redpacket.presenter;

import com.app.pinealgland.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GlobalRedPacketPresenter_Factory implements Factory<GlobalRedPacketPresenter> {
  private final MembersInjector<GlobalRedPacketPresenter> membersInjector;
  private final Provider<DataRepository> dataRepositoryProvider;

  @Override
  public GlobalRedPacketPresenter get() {
    return newGlobalRedPacketPresenter();
  }

  public GlobalRedPacketPresenter_Factory(
      MembersInjector<GlobalRedPacketPresenter> membersInjector,
      Provider<DataRepository> dataRepositoryProvider) {
    // These asserts only run when the JVM has assertions enabled. Without them, a null
    // dataRepositoryProvider is stored here and fails with a NullPointerException on the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public GlobalRedPacketPresenter newGlobalRedPacketPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new GlobalRedPacketPresenter(dataRepositoryProvider.get()));
  }

  public static Factory<GlobalRedPacketPresenter> create(
      MembersInjector<GlobalRedPacketPresenter> membersInjector,
      Provider<DataRepository> dataRepositoryProvider) {
    return new GlobalRedPacketPresenter_Factory(membersInjector, dataRepositoryProvider);
  }
}
