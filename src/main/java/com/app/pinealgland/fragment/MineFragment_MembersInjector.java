/*
 * Fills the two injected fields of a MineFragment from Dagger providers. create wraps the
 * providers, and each injectMembers call pulls one value from each provider and writes it into the
 * fragment.
 */
package com.app.pinealgland.fragment;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.network.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DataManager> dataManagerProvider;

  public MineFragment_MembersInjector(
      Provider<HttpClient> httpClientProvider,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider passes
    // here and fails later, at get() during injection.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<HttpClient> httpClientProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MineFragment_MembersInjector(httpClientProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseFragment) instance).httpClient = httpClientProvider.get();
    // Written second. Unlike httpClient, it is reached without the BaseFragment cast.
    instance.dataManager = dataManagerProvider.get();
  }
}
