/*
 * Dagger MembersInjector for Voice_SignActivity. injectMembers fills the activity's httpClient and
 * dataManager from the two providers given to the constructor or to create, calling get() anew on
 * each injection.
 */
package com.app.pinealgland.mine.activity;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.network.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Voice_SignActivity_MembersInjector implements MembersInjector<Voice_SignActivity> {
  private final Provider<HttpClient> httpClientProvider;
  private final Provider<DataManager> dataManagerProvider;

  public Voice_SignActivity_MembersInjector(
      Provider<HttpClient> httpClientProvider,
      Provider<DataManager> dataManagerProvider) {
    // These checks only run with assertions enabled; otherwise a null provider shows up as a
    // NullPointerException when injectMembers calls get().
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<Voice_SignActivity> create(
      Provider<HttpClient> httpClientProvider,
      Provider<DataManager> dataManagerProvider) {
    return new Voice_SignActivity_MembersInjector(httpClientProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(Voice_SignActivity instance) {
    // A null target fails fast with a NullPointerException and this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = httpClientProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }
}
