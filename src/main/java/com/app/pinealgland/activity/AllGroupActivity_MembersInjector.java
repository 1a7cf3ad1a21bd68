/*
 * Dagger injector for AllGroupActivity: it keeps one provider for HttpClient and one for
 * EventPosterHelper, and injectMembers pulls an instance from each and assigns it to the
 * activity's fields.
 */
package com.app.pinealgland.activity;

import com.base.pinealgland.eventbus.otto.EventPosterHelper;
import com.base.pinealgland.network.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllGroupActivity_MembersInjector implements MembersInjector<AllGroupActivity> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<EventPosterHelper> eventPosterProvider;

  public AllGroupActivity_MembersInjector(
      Provider<HttpClient> httpClientProvider, Provider<EventPosterHelper> eventPosterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // in injectMembers.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert eventPosterProvider != null;
    this.eventPosterProvider = eventPosterProvider;
  }

  public static MembersInjector<AllGroupActivity> create(
      Provider<HttpClient> httpClientProvider, Provider<EventPosterHelper> eventPosterProvider) {
    return new AllGroupActivity_MembersInjector(httpClientProvider, eventPosterProvider);
  }

  @Override
  public void injectMembers(final AllGroupActivity instance) {
    // Fails fast with a clear message instead of a bare NullPointerException on the field writes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = httpClientProvider.get();
    instance.eventPosterHelper = eventPosterProvider.get();
  }

  /**
   * Sets only eventPosterHelper and leaves httpClient untouched.
   */
  public static void injectEventPosterHelper(
      AllGroupActivity instance, Provider<EventPosterHelper> eventPosterProvider) {
    instance.eventPosterHelper = eventPosterProvider.get();
  }
}
