/*
 * Sets the httpClient and dataManager fields of a NewAddTopicActivity from two providers kept
 * since construction. create only wraps the constructor. injectMembers throws on null and takes
 * one value from each provider per call.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.network.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddTopicActivity_MembersInjector implements MembersInjector<NewAddTopicActivity> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NewAddTopicActivity_MembersInjector(
      Provider<HttpClient> httpClientProvider,
      Provider<DataManager> dataManagerProvider) {
    // The asserts check for null only when assertions are enabled.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<NewAddTopicActivity> create(
      Provider<HttpClient> httpClientProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NewAddTopicActivity_MembersInjector(httpClientProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(NewAddTopicActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so the instance reused depends on the provider's scope.
    instance.httpClient = httpClientProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }
}
