/*
 * Fills an existing AboutUsActivity's httpClient and presenter fields from their providers. Each
 * injectMembers call asks both providers once.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.mine.presenter.AboutUsActivityPresenter;
import com.base.pinealgland.network.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<HttpClient> httpClientProvider;
  private final Provider<AboutUsActivityPresenter> presenterProvider;

  public AboutUsActivity_MembersInjector(
      Provider<HttpClient> httpClientProvider,
      Provider<AboutUsActivityPresenter> presenterProvider) {
    // With JVM assertions off these checks do nothing, and a null provider only fails inside
    // injectMembers.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutUsActivity> create(
      Provider<HttpClient> httpClientProvider,
      Provider<AboutUsActivityPresenter> presenterProvider) {
    return new AboutUsActivity_MembersInjector(httpClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    // A null activity is rejected before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so both must stay visible to this class and not private.
    instance.httpClient = httpClientProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
