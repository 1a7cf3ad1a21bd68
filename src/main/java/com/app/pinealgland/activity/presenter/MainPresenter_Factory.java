/*
 * Makes a new MainPresenter on each get call. The DataManager comes from the provider and goes
 * into the constructor, and the members injector then runs on the new object before it is
 * returned.
 */
package com.app.pinealgland.activity.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // Construction comes first, so the injector only sees a finished object;
    // MembersInjectors.injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new MainPresenter(dataManagerProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MainPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
