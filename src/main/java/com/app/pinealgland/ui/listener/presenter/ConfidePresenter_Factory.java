/*
 * Dagger factory for ConfidePresenter. Each get() builds a fresh presenter from the data manager
 * provider and runs the members injector on it before returning it. create is the static entry
 * that wires the injector and the provider in.
 */
package com.app.pinealgland.ui.listener.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfidePresenter_Factory implements Factory<ConfidePresenter> {
  private final MembersInjector<ConfidePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ConfidePresenter_Factory(
      MembersInjector<ConfidePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ConfidePresenter get() {
    // A provider value is taken on every call, so any scoping of DataManager is decided by its
    // provider, not here.
    return MembersInjectors.injectMembers(
        membersInjector, new ConfidePresenter(dataManagerProvider.get()));
  }

  public static Factory<ConfidePresenter> create(
      MembersInjector<ConfidePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ConfidePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
