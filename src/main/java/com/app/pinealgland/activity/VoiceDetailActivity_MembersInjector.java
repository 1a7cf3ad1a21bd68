/*
 * Fills VoiceDetailActivity's injected fields from three providers: httpClient; dataManager, which
 * the activity uses for its detail and like requests; and the bus field. Each injectMembers call
 * calls get() on every provider, in the order httpClient, dataManager, bus.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.network.HttpClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceDetailActivity_MembersInjector implements MembersInjector<VoiceDetailActivity> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Bus> busProvider;

  public VoiceDetailActivity_MembersInjector(
      Provider<HttpClient> httpClientProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Bus> busProvider) {
    // These asserts act only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException inside injectMembers.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<VoiceDetailActivity> create(
      Provider<HttpClient> httpClientProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Bus> busProvider) {
    return new VoiceDetailActivity_MembersInjector(httpClientProvider, dataManagerProvider, busProvider);
  }

  @Override
  public void injectMembers(VoiceDetailActivity instance) {
    // A null instance fails at once with a NullPointerException rather than partway through the
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = httpClientProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.bus = busProvider.get();
  }
}
