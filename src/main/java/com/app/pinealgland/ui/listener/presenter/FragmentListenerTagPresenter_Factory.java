/*
 * Dagger factory for FragmentListenerTagPresenter. Each get() draws a DataManager and an Activity
 * from the providers and builds a new presenter with them. It then runs the members injector on
 * the presenter before returning it. create builds the factory from the members injector and the
 * two providers.
 */
package com.app.pinealgland.ui.listener.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentListenerTagPresenter_Factory implements Factory<FragmentListenerTagPresenter> {
  private final MembersInjector<FragmentListenerTagPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public FragmentListenerTagPresenter_Factory(
      MembersInjector<FragmentListenerTagPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Null collaborators are caught here only when assertions are enabled; otherwise a null
    // provider fails at its first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentListenerTagPresenter get() {
    // Constructor arguments go in the order data manager, then activity.
    return MembersInjectors.injectMembers(
        membersInjector, new FragmentListenerTagPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<FragmentListenerTagPresenter> create(
      MembersInjector<FragmentListenerTagPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new FragmentListenerTagPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
