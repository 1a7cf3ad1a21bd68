/*
 * Produces MyNeedListFragmentPresenter instances. get() reads a DataManager and an Activity from
 * the providers, hands them to the constructor in that order, and returns the object after the
 * members injector has processed it. Every call constructs a new presenter, each starting with
 * type 1 and page 1 until it is configured.
 */
package com.app.pinealgland.ui.discover.needPlaza.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyNeedListFragmentPresenter_Factory implements Factory<MyNeedListFragmentPresenter> {
  private final MembersInjector<MyNeedListFragmentPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public MyNeedListFragmentPresenter_Factory(
      MembersInjector<MyNeedListFragmentPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Only enforced when assertions are enabled. A null provider otherwise slips through and
    // throws when get() asks it for a value.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public MyNeedListFragmentPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MyNeedListFragmentPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<MyNeedListFragmentPresenter> create(
      MembersInjector<MyNeedListFragmentPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new MyNeedListFragmentPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
