/*
 * Builds ActivityNeedPresenter instances on request. get() takes an Activity and a DataManager
 * from the two providers and passes them to the constructor in that order. It then hands the new
 * object to the members injector before returning it. The providers are stored once and asked
 * again on every get(), so each call yields a separate presenter.
 */
package com.app.pinealgland.ui.discover.needPlaza.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivityNeedPresenter_Factory implements Factory<ActivityNeedPresenter> {
  private final MembersInjector<ActivityNeedPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ActivityNeedPresenter_Factory(
      MembersInjector<ActivityNeedPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null provider is
    // stored and fails only when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ActivityNeedPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ActivityNeedPresenter(activityProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<ActivityNeedPresenter> create(
      MembersInjector<ActivityNeedPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ActivityNeedPresenter_Factory(membersInjector, activityProvider, dataManagerProvider);
  }
}
