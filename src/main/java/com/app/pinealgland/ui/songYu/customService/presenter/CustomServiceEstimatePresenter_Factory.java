/*
 * Builds CustomServiceEstimatePresenter instances for Dagger from a DataManager provider and an
 * Activity provider. Each get() asks both providers and passes the results to the constructor in
 * that order. It then runs the stored members injector on the new presenter and returns it. create
 * is the static entry point that wraps the three dependencies.
 */
package com.app.pinealgland.ui.songYu.customService.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a CustomServiceEstimatePresenter from the dataManager, activity providers.
 */
public final class CustomServiceEstimatePresenter_Factory implements Factory<CustomServiceEstimatePresenter> {
  private final MembersInjector<CustomServiceEstimatePresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Activity> activityProvider;

  public CustomServiceEstimatePresenter_Factory(MembersInjector<CustomServiceEstimatePresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<Activity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    // Like the asserts above it, this checks only when assertions are enabled, so a null provider
    // otherwise fails at get().
    this.activityProvider = activityProvider;
  }

  @Override
  public CustomServiceEstimatePresenter get() {
    // Nothing is cached, so every call builds a new presenter with an empty picture list; the
    // providers decide whether the DataManager and Activity are shared.
    return MembersInjectors.injectMembers(membersInjector, new CustomServiceEstimatePresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<CustomServiceEstimatePresenter> create(MembersInjector<CustomServiceEstimatePresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<Activity> activityProvider) {
    return new CustomServiceEstimatePresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
