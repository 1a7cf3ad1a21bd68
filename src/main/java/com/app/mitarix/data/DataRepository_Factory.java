/*
 * Builds DataRepository instances for Dagger. get() constructs a new repository with a NetworkBase
 * taken from the provider, then runs the members injector on it before returning it. create()
 * wires in both dependencies. Nothing is cached, so each get() call produces a fresh repository.
 */
package com.app.mitarix.data;

import com.app.pinealgland.data.DataRepository;
import com.base.pinealgland.network.NetworkBase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DataRepository_Factory implements Factory<DataRepository> {
  private final MembersInjector<DataRepository> membersInjector;
  private final Provider<NetworkBase> networkBaseProvider;

  public DataRepository_Factory(
      MembersInjector<DataRepository> membersInjector,
      Provider<NetworkBase> networkBaseProvider) {
    // Java assertions run only when enabled. Without them, a null argument is stored here and only
    // fails later, inside createInstance().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert networkBaseProvider != null;
    this.networkBaseProvider = networkBaseProvider;
  }

  @Override
  public DataRepository get() {
    return createInstance();
  }

  public DataRepository createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new DataRepository(networkBaseProvider.get()));
  }

  public static Factory<DataRepository> create(
      MembersInjector<DataRepository> membersInjector,
      Provider<NetworkBase> networkBaseProvider) {
    return new DataRepository_Factory(membersInjector, networkBaseProvider);
  }
}
