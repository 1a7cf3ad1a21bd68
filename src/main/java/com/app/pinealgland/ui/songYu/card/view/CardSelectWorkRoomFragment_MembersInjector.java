/*
 * Holds one HttpClient provider and, on each injectMembers call, writes its value into the
 * fragment's httpClient field. The fragment has no other injected field, so this is its whole
 * injection.
 */
package com.app.pinealgland.ui.songYu.card.view;

import com.base.pinealgland.network.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets CardSelectWorkRoomFragment's httpClient from the providers, one get() per injection.
 */
public final class CardSelectWorkRoomFragment_MembersInjector implements MembersInjector<CardSelectWorkRoomFragment> {
  private final Provider<HttpClient> httpClientProvider;

  public CardSelectWorkRoomFragment_MembersInjector(Provider<HttpClient> httpClientProvider) {
    // Checked only when assertions are enabled.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
  }

  public static MembersInjector<CardSelectWorkRoomFragment> create(Provider<HttpClient> httpClientProvider) {
    return new CardSelectWorkRoomFragment_MembersInjector(httpClientProvider);
  }

  @Override
  public void injectMembers(CardSelectWorkRoomFragment instance) {
    // Null is refused before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = httpClientProvider.get();
  }
}
