/*
 * Sets the httpClient and bus fields of a Pgae_Station_Activity from two providers kept since
 * construction. create wraps the constructor. injectMembers throws on null and assigns one get()
 * result to each field.
 */
package com.app.pinealgland.activity;

import com.base.pinealgland.network.HttpClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Pgae_Station_Activity_MembersInjector implements MembersInjector<Pgae_Station_Activity> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<Bus> busProvider;

  public Pgae_Station_Activity_MembersInjector(
      Provider<HttpClient> httpClientProvider,
      Provider<Bus> busProvider) {
    // The asserts check the providers only when assertions are enabled.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<Pgae_Station_Activity> create(
      Provider<HttpClient> httpClientProvider,
      Provider<Bus> busProvider) {
    return new Pgae_Station_Activity_MembersInjector(httpClientProvider, busProvider);
  }

  @Override
  public void injectMembers(Pgae_Station_Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes new values from the providers, so sharing depends on their scope.
    instance.httpClient = httpClientProvider.get();
    instance.bus = busProvider.get();
  }
}
