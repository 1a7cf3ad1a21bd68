/*
 * Dagger members injector that sets a RechargeActivity's httpClient and dataManager from two
 * providers. create wraps them, and injectMembers fills both fields on each call.
 */
package com.app.pinealgland.mine.activity;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.network.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<HttpClient> httpClientProvider;
  private final Provider<DataManager> dataManagerProvider;

  public RechargeActivity_MembersInjector(
      Provider<HttpClient> httpClientProvider,
      Provider<DataManager> dataManagerProvider) {
    // Asserts take effect only with assertions enabled; otherwise a null provider is stored.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<RechargeActivity> create(
      Provider<HttpClient> httpClientProvider,
      Provider<DataManager> dataManagerProvider) {
    return new RechargeActivity_MembersInjector(httpClientProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    // A null instance is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = httpClientProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }
}
