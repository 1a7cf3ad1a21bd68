/*
 * Dagger factory for AllListenerActivityPresenter. It builds a new presenter from the current
 * Activity and DataManager providers on each get() call, then runs member injection on it.
 */
package com.app.pinealgland.ui.listener.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds only providers, so nothing is resolved until get() is called.
 */
public final class AllListenerActivityPresenter_Factory implements Factory<AllListenerActivityPresenter> {
  private final MembersInjector<AllListenerActivityPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AllListenerActivityPresenter_Factory(
      MembersInjector<AllListenerActivityPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when assertions are enabled; otherwise null arguments pass through.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AllListenerActivityPresenter get() {
    // Each call resolves both providers again and returns a new presenter after member injection;
    // no instance is cached.
    return MembersInjectors.injectMembers(
        membersInjector, new AllListenerActivityPresenter(activityProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<AllListenerActivityPresenter> create(
      MembersInjector<AllListenerActivityPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    // Static entry point that Dagger's wiring uses in place of the constructor.
    return new AllListenerActivityPresenter_Factory(membersInjector, activityProvider, dataManagerProvider);
  }
}
