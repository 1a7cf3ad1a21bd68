/*
 * Fills the networkBase field of an already constructed DataRepository from a provider,
 * implementing Dagger's MembersInjector contract. It asks the provider for a value on each
 * injection.
 */
package com.app.mitarix.data;

import com.app.pinealgland.data.DataRepository;
import com.base.pinealgland.network.NetworkBase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataRepository_MembersInjector implements MembersInjector<DataRepository> {
  private final Provider<NetworkBase> networkBaseProvider;

  public DataRepository_MembersInjector(Provider<NetworkBase> networkBaseProvider) {
    assert networkBaseProvider != null;
    this.networkBaseProvider = networkBaseProvider;
  }

  public static MembersInjector<DataRepository> create(Provider<NetworkBase> networkBaseProvider) {
    return new DataRepository_MembersInjector(networkBaseProvider);
  }

  @Override
  public void injectMembers(DataRepository instance) {
    injectRepository(instance);
  }

  public void injectRepository(DataRepository instance) {
    // Fails early with an explicit message; otherwise the assignment below would throw a bare
    // NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.networkBase = networkBaseProvider.get();
  }
}
