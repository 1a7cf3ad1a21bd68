/*
 * Sets a BaseActivity's httpClient field from the provider given at construction, asking the
 * provider once per injectMembers call.
 */
package com.app.pinealgland.activity;

import com.base.pinealgland.network.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<HttpClient> httpClientProvider;

  public BaseActivity_MembersInjector(Provider<HttpClient> httpClientProvider) {
    // Checked only when assertions are enabled; a null provider otherwise fails at get().
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<HttpClient> httpClientProvider) {
    return new BaseActivity_MembersInjector(httpClientProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = httpClientProvider.get();
  }
}
