/*
 * Provides CustomListenerPresenter instances. Each get() builds one with a DataManager from the
 * provider, then runs the members injector on it before returning it.
 */
package com.app.pinealgland.ui.custom.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomListenerPresenter_Factory implements Factory<CustomListenerPresenter> {
  private final MembersInjector<CustomListenerPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CustomListenerPresenter_Factory(
      MembersInjector<CustomListenerPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomListenerPresenter get() {
    // Constructor arguments are supplied first, then member injection runs on the new object,
    // which is what get() returns.
    return MembersInjectors.injectMembers(
        membersInjector, new CustomListenerPresenter(dataManagerProvider.get()));
  }

  public static Factory<CustomListenerPresenter> create(
      MembersInjector<CustomListenerPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CustomListenerPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
