/*
 * Supplies SearchTagPresenter objects: get() constructs one from the DataManager and Activity
 * providers and passes it through the members injector before returning it, so every call gives a
 * new, fully injected presenter.
 */
package com.app.pinealgland.ui.listener.view.Search.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchTagPresenter_Factory implements Factory<SearchTagPresenter> {
  private final MembersInjector<SearchTagPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public SearchTagPresenter_Factory(
      MembersInjector<SearchTagPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Each assert checks its provider only when Java assertions are on; with them off, a null
    // provider surfaces as an error on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SearchTagPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new SearchTagPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  /**
   * Static entry point with the same effect as calling the constructor with these three arguments.
   */
  public static Factory<SearchTagPresenter> create(
      MembersInjector<SearchTagPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new SearchTagPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
