/*
 * Fills PayActivity's injected fields. injectMembers takes one value from each of the three
 * providers and writes it directly into the activity's httpClient, dataManager and presenter
 * fields, so those fields must be visible to this class in the same package. create is the static
 * entry point and does the same thing as the constructor.
 */
package com.app.pinealgland.ui.songYu.pay.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.pay.presenter.PayPresenter;
import com.base.pinealgland.network.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets PayActivity's httpClient, dataManager, presenter from the providers, one get() per injection.
 */
public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  private final Provider<HttpClient> httpClientProvider;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<PayPresenter> presenterProvider;

  public PayActivity_MembersInjector(Provider<HttpClient> httpClientProvider, Provider<DataManager> dataManagerProvider, Provider<PayPresenter> presenterProvider) {
    // The asserts only run with assertions enabled; without them a null provider is kept, and it
    // fails with a NullPointerException at the first injectMembers call.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayActivity> create(Provider<HttpClient> httpClientProvider, Provider<DataManager> dataManagerProvider, Provider<PayPresenter> presenterProvider) {
    return new PayActivity_MembersInjector(httpClientProvider, dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    // Rejects null with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once per field; whether that returns a fresh or a shared object
    // depends on how the provider is scoped.
    instance.httpClient = httpClientProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
