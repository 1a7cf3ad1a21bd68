/*
 * Creates a DispatchStopPresenter on each get() call. It builds a new instance from the provided
 * DataManager, then lets the members injector fill any injected fields before returning it.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DispatchStopPresenter_Factory implements Factory<DispatchStopPresenter> {
  private final MembersInjector<DispatchStopPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DispatchStopPresenter_Factory(
      MembersInjector<DispatchStopPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DispatchStopPresenter get() {
    // A new presenter on every call; members are injected after the constructor has received its
    // DataManager.
    return MembersInjectors.injectMembers(
        membersInjector, new DispatchStopPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the injector and the provider in a new factory.
   */
  public static Factory<DispatchStopPresenter> create(
      MembersInjector<DispatchStopPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DispatchStopPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
