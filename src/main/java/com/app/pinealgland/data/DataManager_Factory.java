/*
 * Builds DataManager objects: get() takes a BaseDataManager, NetworkBase and Gson from the stored
 * providers, passes them to the DataManager constructor, then runs the members injector on the new
 * object before returning it. The constructor and create() only store these four collaborators.
 */
package com.app.pinealgland.data;

import com.base.pinealgland.network.BaseDataManager;
import com.base.pinealgland.network.NetworkBase;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final MembersInjector<DataManager> dataManagerMembersInjector;

  private final Provider<BaseDataManager> baseDataManagerProvider;

  private final Provider<NetworkBase> networkBaseProvider;

  private final Provider<Gson> gsonProvider;

  public DataManager_Factory(
      MembersInjector<DataManager> dataManagerMembersInjector,
      Provider<BaseDataManager> baseDataManagerProvider,
      Provider<NetworkBase> networkBaseProvider,
      Provider<Gson> gsonProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null is stored and fails
    // later in get().
    assert dataManagerMembersInjector != null;
    this.dataManagerMembersInjector = dataManagerMembersInjector;
    assert baseDataManagerProvider != null;
    this.baseDataManagerProvider = baseDataManagerProvider;
    assert networkBaseProvider != null;
    this.networkBaseProvider = networkBaseProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DataManager get() {
    // Each call asks every provider again, so sharing depends on the provider. Member injection
    // runs after construction, so injected fields are still unset inside the DataManager
    // constructor.
    return MembersInjectors.injectMembers(
        dataManagerMembersInjector,
        new DataManager(baseDataManagerProvider.get(), networkBaseProvider.get(), gsonProvider.get()));
  }

  public static Factory<DataManager> create(
      MembersInjector<DataManager> dataManagerMembersInjector,
      Provider<BaseDataManager> baseDataManagerProvider,
      Provider<NetworkBase> networkBaseProvider,
      Provider<Gson> gsonProvider) {
    return new DataManager_Factory(
        dataManagerMembersInjector, baseDataManagerProvider, networkBaseProvider, gsonProvider);
  }
}
