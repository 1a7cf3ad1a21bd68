/*
 * Sets three fields of a GeneralizeTopUpActivity: httpClient, dataManager and presenter, in that
 * order. Each injectMembers call asks every provider once, so scoping in the component decides
 * whether instances are shared. create() and the constructor take the providers in the same order
 * as the fields are filled.
 */
package com.app.pinealgland.ui.mine.generalize.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizeTopUpPresenter;
import com.base.pinealgland.network.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralizeTopUpActivity_MembersInjector implements MembersInjector<GeneralizeTopUpActivity> {
  private final Provider<HttpClient> httpClientProvider;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<GeneralizeTopUpPresenter> presenterProvider;

  public GeneralizeTopUpActivity_MembersInjector(
      Provider<HttpClient> httpClientProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<GeneralizeTopUpPresenter> presenterProvider) {
    // Active only with assertions enabled; without them a null provider is stored and throws when
    // injectMembers calls get() on it.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GeneralizeTopUpActivity> create(
      Provider<HttpClient> httpClientProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<GeneralizeTopUpPresenter> presenterProvider) {
    return new GeneralizeTopUpActivity_MembersInjector(httpClientProvider, dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GeneralizeTopUpActivity instance) {
    // A null target throws before any provider runs, so no HttpClient or presenter is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // httpClient comes first, yet no field here depends on another, so the order only matters if
    // providers have side effects.
    instance.httpClient = httpClientProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
