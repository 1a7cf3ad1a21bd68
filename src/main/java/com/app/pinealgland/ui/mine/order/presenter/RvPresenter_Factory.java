/*
 * Builds RvPresenter for Dagger by reading the DataManager and Activity providers on each get()
 * and constructing the presenter with both. It passes the result through the members injector
 * before returning it; create() is a static form of the constructor.
 */
package com.app.pinealgland.ui.mine.order.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RvPresenter_Factory implements Factory<RvPresenter> {
  private final MembersInjector<RvPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public RvPresenter_Factory(
      MembersInjector<RvPresenter> membersInjector,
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
  public RvPresenter get() {
    // Providers are read in constructor argument order, DataManager first and then Activity; the
    // factory keeps no instance between calls.
    return MembersInjectors.injectMembers(
        membersInjector, new RvPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<RvPresenter> create(
      MembersInjector<RvPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new RvPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
