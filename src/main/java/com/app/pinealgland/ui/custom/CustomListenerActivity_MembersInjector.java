/*
 * Fills a CustomListenerActivity's injected fields, dataManager, customListenerPresenter and bus,
 * each from its own provider. Each injectMembers call asks every provider once, in field order.
 */
package com.app.pinealgland.ui.custom;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.custom.presenter.CustomListenerPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomListenerActivity_MembersInjector implements MembersInjector<CustomListenerActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CustomListenerPresenter> customListenerPresenterProvider;

  private final Provider<Bus> busProvider;

  public CustomListenerActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<CustomListenerPresenter> customListenerPresenterProvider,
      Provider<Bus> busProvider) {
    // Null checks here run only when Java assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert customListenerPresenterProvider != null;
    this.customListenerPresenterProvider = customListenerPresenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<CustomListenerActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CustomListenerPresenter> customListenerPresenterProvider,
      Provider<Bus> busProvider) {
    return new CustomListenerActivity_MembersInjector(dataManagerProvider, customListenerPresenterProvider, busProvider);
  }

  @Override
  public void injectMembers(CustomListenerActivity instance) {
    // A null target fails before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.customListenerPresenter = customListenerPresenterProvider.get();
    // The bus comes from its provider each injection, like the other two fields.
    instance.bus = busProvider.get();
  }
}
