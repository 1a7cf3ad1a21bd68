/*
 * Dagger MembersInjector for UpgradeVIPListenerActivity. It keeps one provider per field, and on
 * each injectMembers call it writes a fresh provider.get() result into the activity's httpClient
 * and dataManager fields. create is the static factory form of the constructor.
 */
package com.app.pinealgland.mine.activity;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.network.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeVIPListenerActivity_MembersInjector implements MembersInjector<UpgradeVIPListenerActivity> {
  private final Provider<HttpClient> httpClientProvider;
  private final Provider<DataManager> dataManagerProvider;

  public UpgradeVIPListenerActivity_MembersInjector(
      Provider<HttpClient> httpClientProvider,
      Provider<DataManager> dataManagerProvider) {
    // assert only runs when Java assertions are enabled; without them a null provider is stored
    // and fails later in injectMembers.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<UpgradeVIPListenerActivity> create(
      Provider<HttpClient> httpClientProvider,
      Provider<DataManager> dataManagerProvider) {
    return new UpgradeVIPListenerActivity_MembersInjector(httpClientProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(UpgradeVIPListenerActivity instance) {
    // A null target is rejected at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = httpClientProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }
}
