/*
 * Fills UserCommentActivity's single injected field: create wraps an HttpClient provider, and
 * injectMembers assigns its value to the activity's httpClient.
 */
package com.app.pinealgland.ui.mine.view;

import com.base.pinealgland.network.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCommentActivity_MembersInjector implements MembersInjector<UserCommentActivity> {
  private final Provider<HttpClient> httpClientProvider;

  public UserCommentActivity_MembersInjector(
      Provider<HttpClient> httpClientProvider) {
    // This null check is an assert and only runs when assertions are enabled.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
  }

  public static MembersInjector<UserCommentActivity> create(
      Provider<HttpClient> httpClientProvider) {
    return new UserCommentActivity_MembersInjector(httpClientProvider);
  }

  @Override
  public void injectMembers(UserCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection.
    instance.httpClient = httpClientProvider.get();
  }
}
