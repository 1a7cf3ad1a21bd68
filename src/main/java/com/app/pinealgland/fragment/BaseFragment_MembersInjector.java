/*
 * Dagger MembersInjector for BaseFragment: it keeps one Provider per injected field and, in
 * injectMembers, asks each for a value and assigns it straight to the fragment's public fields.
 */
package com.app.pinealgland.fragment;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.network.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<HttpClient> httpClientProvider;

  public BaseFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<HttpClient> httpClientProvider) {
    // Java asserts run only when enabled with -ea, so normally a null provider is not caught here
    // but fails at the first injection.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DataManager> dataManagerProvider, Provider<HttpClient> httpClientProvider) {
    return new BaseFragment_MembersInjector(dataManagerProvider, httpClientProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // A null fragment fails before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.httpClient = httpClientProvider.get();
  }
}
