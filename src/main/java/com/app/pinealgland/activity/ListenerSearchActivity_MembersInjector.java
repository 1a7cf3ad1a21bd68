/*
 * Sets the httpClient, bus and dataManager fields of a ListenerSearchActivity from three providers
 * given to the constructor. create is a static factory with the same arguments. injectMembers
 * rejects null and takes one value from each provider per call.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.network.HttpClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenerSearchActivity_MembersInjector implements MembersInjector<ListenerSearchActivity> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ListenerSearchActivity_MembersInjector(
      Provider<HttpClient> httpClientProvider,
      Provider<Bus> busProvider,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is kept and fails
    // at its first get().
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ListenerSearchActivity> create(
      Provider<HttpClient> httpClientProvider,
      Provider<Bus> busProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ListenerSearchActivity_MembersInjector(httpClientProvider, busProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(ListenerSearchActivity instance) {
    // A null activity fails immediately with a clear message instead of later inside the
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are read from fresh get() calls each time, so sharing across screens depends on
    // each provider's scope.
    instance.httpClient = httpClientProvider.get();
    instance.bus = busProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }
}
