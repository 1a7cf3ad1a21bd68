/*
 * Dagger injector for ApplyLiveActivity: it keeps providers for HttpClient and DataManager, and
 * injectMembers assigns an instance from each to the activity's fields.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.network.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyLiveActivity_MembersInjector implements MembersInjector<ApplyLiveActivity> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ApplyLiveActivity_MembersInjector(
      Provider<HttpClient> httpClientProvider, Provider<DataManager> dataManagerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider surfaces in
    // injectMembers.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ApplyLiveActivity> create(
      Provider<HttpClient> httpClientProvider, Provider<DataManager> dataManagerProvider) {
    return new ApplyLiveActivity_MembersInjector(httpClientProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(final ApplyLiveActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = httpClientProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Sets only dataManager and leaves httpClient as it was.
   */
  public static void injectDataManager(
      ApplyLiveActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
