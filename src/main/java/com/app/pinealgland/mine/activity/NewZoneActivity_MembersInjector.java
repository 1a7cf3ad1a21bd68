/*
 * Dagger members injector that fills a NewZoneActivity's httpClient, dataManager and bus fields
 * from three providers. create builds one from the providers, and each injectMembers call sets all
 * three fields from the providers' get.
 */
package com.app.pinealgland.mine.activity;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.network.HttpClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewZoneActivity_MembersInjector implements MembersInjector<NewZoneActivity> {
  private final Provider<HttpClient> httpClientProvider;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Bus> busProvider;

  public NewZoneActivity_MembersInjector(
      Provider<HttpClient> httpClientProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Bus> busProvider) {
    // These asserts take effect only when the JVM runs with assertions on; otherwise a null
    // provider is stored as is.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<NewZoneActivity> create(
      Provider<HttpClient> httpClientProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Bus> busProvider) {
    return new NewZoneActivity_MembersInjector(httpClientProvider, dataManagerProvider, busProvider);
  }

  @Override
  public void injectMembers(NewZoneActivity instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in declaration order, one get per provider per injection.
    instance.httpClient = httpClientProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.bus = busProvider.get();
  }
}
