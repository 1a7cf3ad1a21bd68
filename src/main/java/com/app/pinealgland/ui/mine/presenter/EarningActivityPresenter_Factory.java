/*
 * Supplies EarningActivityPresenter objects. create stores the members injector and the Activity
 * and DataManager providers. Each get call constructs a new presenter from fresh provider values
 * and runs field injection on it before returning it.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EarningActivityPresenter_Factory implements Factory<EarningActivityPresenter> {
  private final MembersInjector<EarningActivityPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<DataManager> dataManagerProvider;

  public EarningActivityPresenter_Factory(
      MembersInjector<EarningActivityPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    // These checks run only with Java assertions enabled; without them a null provider throws
    // inside get instead.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EarningActivityPresenter get() {
    // The Activity is passed before the DataManager. injectMembers returns the same instance it
    // injected into.
    return MembersInjectors.injectMembers(
        membersInjector, new EarningActivityPresenter(activityProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<EarningActivityPresenter> create(
      MembersInjector<EarningActivityPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    return new EarningActivityPresenter_Factory(membersInjector, activityProvider, dataManagerProvider);
  }
}
