package com.app.pinealgland.activity;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.network.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<HttpClient> httpClientProvider;

  public BaseActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<HttpClient> httpClientProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<HttpClient> httpClientProvider) {
    return new BaseActivity_MembersInjector(dataManagerProvider, httpClientProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.httpClient = httpClientProvider.get();
  }
}
