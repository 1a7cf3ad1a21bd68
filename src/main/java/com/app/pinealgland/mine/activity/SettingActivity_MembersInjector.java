/*
 * Dagger members injector that fills a SettingActivity's httpClient, dataManager and networkBase
 * fields from three providers. create wraps the providers, and injectMembers sets each field from
 * its provider's get, in declaration order.
 */
package com.app.pinealgland.mine.activity;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.NetworkBase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<HttpClient> httpClientProvider;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<NetworkBase> networkBaseProvider;

  public SettingActivity_MembersInjector(
      Provider<HttpClient> httpClientProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkBase> networkBaseProvider) {
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    // Like the other asserts here, this takes effect only with assertions enabled; otherwise a
    // null provider is stored and fails only at injection.
    assert networkBaseProvider != null;
    this.networkBaseProvider = networkBaseProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<HttpClient> httpClientProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkBase> networkBaseProvider) {
    return new SettingActivity_MembersInjector(httpClientProvider, dataManagerProvider, networkBaseProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      // A null instance is rejected before any provider is queried.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = httpClientProvider.get();
    instance.dataManager = dataManagerProvider.get();
    // networkBase is the one field injected for SettingActivity alone, on top of the two that
    // every injector here sets.
    instance.networkBase = networkBaseProvider.get();
  }
}
