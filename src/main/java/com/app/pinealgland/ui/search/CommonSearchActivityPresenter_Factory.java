/*
 * Assembles CommonSearchActivityPresenter from a DataManager and an Activity obtained through
 * providers on each get(), then applies member injection to the new instance. The presenter keeps
 * the Activity as a plain Activity without casting, so any Activity the provider returns is
 * accepted.
 */
package com.app.pinealgland.ui.search;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonSearchActivityPresenter_Factory implements Factory<CommonSearchActivityPresenter> {
  private final MembersInjector<CommonSearchActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public CommonSearchActivityPresenter_Factory(
      MembersInjector<CommonSearchActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CommonSearchActivityPresenter get() {
    // Each call constructs a distinct presenter; this factory keeps no instance of its own.
    return MembersInjectors.injectMembers(
        membersInjector, new CommonSearchActivityPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<CommonSearchActivityPresenter> create(
      MembersInjector<CommonSearchActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Only stores the arguments; the providers are not queried until get().
    return new CommonSearchActivityPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
