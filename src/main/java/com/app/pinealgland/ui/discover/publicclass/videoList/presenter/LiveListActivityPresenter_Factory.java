/*
 * Builds a LiveListActivityPresenter on each get. It calls the constructor with a DataManager and
 * an Activity taken from the providers, passes the new object through the members injector to fill
 * its injected fields, and returns it. The constructor and create only store the injector and
 * providers.
 */
package com.app.pinealgland.ui.discover.publicclass.videoList.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LiveListActivityPresenter_Factory implements Factory<LiveListActivityPresenter> {
  private final MembersInjector<LiveListActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public LiveListActivityPresenter_Factory(
      MembersInjector<LiveListActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LiveListActivityPresenter get() {
    // Constructor arguments come first and field injection second; each call returns a new
    // presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new LiveListActivityPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<LiveListActivityPresenter> create(
      MembersInjector<LiveListActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new LiveListActivityPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
