/*
 * Dagger factory for MineCenterPresenter. Each get() asks the two providers for an Activity and a
 * DataManager and calls the constructor with them. It then passes the new object through the
 * members injector before returning it, so every call yields a new presenter.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineCenterPresenter_Factory implements Factory<MineCenterPresenter> {
  private final MembersInjector<MineCenterPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<DataManager> dataManagerProvider;

  public MineCenterPresenter_Factory(
      MembersInjector<MineCenterPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    // These asserts reject null providers only when assertions are enabled at runtime; otherwise a
    // null surfaces later as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MineCenterPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MineCenterPresenter(activityProvider.get(), dataManagerProvider.get()));
  }

  /**
   * Static entry point that forwards its three arguments to the constructor unchanged.
   */
  public static Factory<MineCenterPresenter> create(
      MembersInjector<MineCenterPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MineCenterPresenter_Factory(membersInjector, activityProvider, dataManagerProvider);
  }
}
