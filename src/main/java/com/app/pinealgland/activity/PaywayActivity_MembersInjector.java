/*
 * Sets the httpClient and dataManager fields of a PaywayActivity from two providers kept since
 * construction. create only calls the constructor. injectMembers throws on a null activity and
 * otherwise assigns one get() result to each field.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.network.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaywayActivity_MembersInjector implements MembersInjector<PaywayActivity> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DataManager> dataManagerProvider;

  public PaywayActivity_MembersInjector(
      Provider<HttpClient> httpClientProvider,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails later at
    // get().
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<PaywayActivity> create(
      Provider<HttpClient> httpClientProvider,
      Provider<DataManager> dataManagerProvider) {
    return new PaywayActivity_MembersInjector(httpClientProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(PaywayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call fetches fresh values, so whether screens share them depends on provider scope.
    instance.httpClient = httpClientProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }
}
