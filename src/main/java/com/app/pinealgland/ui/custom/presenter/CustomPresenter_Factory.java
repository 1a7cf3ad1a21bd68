/*
 * Provides CustomPresenter instances. Each get() constructs one with a DataManager from the
 * provider and runs the members injector on it before returning it.
 */
package com.app.pinealgland.ui.custom.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomPresenter_Factory implements Factory<CustomPresenter> {
  private final MembersInjector<CustomPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CustomPresenter_Factory(
      MembersInjector<CustomPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomPresenter get() {
    // The object is built first, then member injection runs on it.
    return MembersInjectors.injectMembers(
        membersInjector, new CustomPresenter(dataManagerProvider.get()));
  }

  public static Factory<CustomPresenter> create(
      MembersInjector<CustomPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CustomPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
