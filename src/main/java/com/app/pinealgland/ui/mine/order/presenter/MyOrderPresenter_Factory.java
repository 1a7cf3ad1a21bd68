/*
 * Creates MyOrderPresenter for Dagger from two providers, the DataManager and the Activity. Each
 * get() calls both once and passes the values to the constructor before the members injector runs
 * on the new presenter; create() just forwards its arguments to the constructor.
 */
package com.app.pinealgland.ui.mine.order.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyOrderPresenter_Factory implements Factory<MyOrderPresenter> {
  private final MembersInjector<MyOrderPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public MyOrderPresenter_Factory(
      MembersInjector<MyOrderPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These asserts check only with assertions enabled; with them off, a null provider is kept and
    // get() throws NullPointerException when it calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public MyOrderPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MyOrderPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<MyOrderPresenter> create(
      MembersInjector<MyOrderPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new MyOrderPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
