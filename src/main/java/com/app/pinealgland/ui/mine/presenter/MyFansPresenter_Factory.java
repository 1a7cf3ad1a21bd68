/*
 * Dagger factory for MyFansPresenter. get() builds a new presenter from the DataManager and
 * Activity providers, in that order. It then passes the presenter through the members injector,
 * which sets its dataManager field again.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyFansPresenter_Factory implements Factory<MyFansPresenter> {
  private final MembersInjector<MyFansPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public MyFansPresenter_Factory(
      MembersInjector<MyFansPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These null checks apply only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public MyFansPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MyFansPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  /**
   * Only forwards its arguments to the constructor, in the same order as the presenter's
   * constructor.
   */
  public static Factory<MyFansPresenter> create(
      MembersInjector<MyFansPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new MyFansPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
