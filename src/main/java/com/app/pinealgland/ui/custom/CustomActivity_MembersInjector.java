/*
 * Fills a CustomActivity's injected fields, dataManager and customPresenter, from the two
 * providers given at construction. Each injectMembers call asks each provider once.
 */
package com.app.pinealgland.ui.custom;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.custom.presenter.CustomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomActivity_MembersInjector implements MembersInjector<CustomActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CustomPresenter> customPresenterProvider;

  public CustomActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<CustomPresenter> customPresenterProvider) {
    // These asserts check only when Java assertions are enabled, and otherwise a null provider is
    // stored as is.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert customPresenterProvider != null;
    this.customPresenterProvider = customPresenterProvider;
  }

  public static MembersInjector<CustomActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CustomPresenter> customPresenterProvider) {
    return new CustomActivity_MembersInjector(dataManagerProvider, customPresenterProvider);
  }

  @Override
  public void injectMembers(CustomActivity instance) {
    // A null target fails at once rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. Whether each get returns a new or shared object is
    // up to the provider.
    instance.dataManager = dataManagerProvider.get();
    instance.customPresenter = customPresenterProvider.get();
  }
}
