/*
 * Supplies SelectTagPresenter to the dependency graph. get() pulls a SelectTagAdapter, an Activity
 * and a DataManager from three providers and constructs the presenter with them. It then applies
 * the members injector and returns the same object. The adapter comes through its own provider, so
 * whatever that provider hands out becomes the adapter the presenter fills.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectTagPresenter_Factory implements Factory<SelectTagPresenter> {
  private final MembersInjector<SelectTagPresenter> membersInjector;

  private final Provider<SelectTagAdapter> selectTagAdapterProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SelectTagPresenter_Factory(
      MembersInjector<SelectTagPresenter> membersInjector,
      Provider<SelectTagAdapter> selectTagAdapterProvider,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    // Each assert runs only when assertions are enabled, so a null provider can otherwise be
    // stored and fail later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert selectTagAdapterProvider != null;
    this.selectTagAdapterProvider = selectTagAdapterProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SelectTagPresenter get() {
    // The arguments follow the constructor order: adapter, then Activity, then DataManager.
    return MembersInjectors.injectMembers(
        membersInjector, new SelectTagPresenter(selectTagAdapterProvider.get(), activityProvider.get(), dataManagerProvider.get()));
  }

  /**
   * Returns a new factory exactly as the constructor would, typed as a Factory.
   */
  public static Factory<SelectTagPresenter> create(
      MembersInjector<SelectTagPresenter> membersInjector,
      Provider<SelectTagAdapter> selectTagAdapterProvider,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SelectTagPresenter_Factory(membersInjector, selectTagAdapterProvider, activityProvider, dataManagerProvider);
  }
}
