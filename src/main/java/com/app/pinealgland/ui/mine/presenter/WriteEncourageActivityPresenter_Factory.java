/*
 * Builds a WriteEncourageActivityPresenter on each get. It calls the constructor with a
 * DataManager and an Activity from their providers, then passes the object through the members
 * injector.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WriteEncourageActivityPresenter_Factory implements Factory<WriteEncourageActivityPresenter> {
  private final MembersInjector<WriteEncourageActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public WriteEncourageActivityPresenter_Factory(
      MembersInjector<WriteEncourageActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These asserts check the arguments only when JVM assertions are on. Otherwise a null provider
    // is stored and fails at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public WriteEncourageActivityPresenter get() {
    // Both providers are asked again on every get, so no presenter or its dependencies are shared
    // between calls by this factory itself.
    return MembersInjectors.injectMembers(
        membersInjector, new WriteEncourageActivityPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  /**
   * Static creation point that wraps the three arguments in a new factory and returns it.
   */
  public static Factory<WriteEncourageActivityPresenter> create(
      MembersInjector<WriteEncourageActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new WriteEncourageActivityPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
