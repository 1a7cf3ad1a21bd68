/*
 * Supplies GroupFileDetailActivityPresenter instances. get() pulls an Activity and a DataManager
 * from their providers, builds the presenter with them and then runs the members injector over it.
 * create() is the static entry point and takes its arguments in the same order as the constructor.
 */
package com.app.pinealgland.ui.songYu.group.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a GroupFileDetailActivityPresenter from the activity, dataManager providers.
 */
public final class GroupFileDetailActivityPresenter_Factory implements Factory<GroupFileDetailActivityPresenter> {
  private final MembersInjector<GroupFileDetailActivityPresenter> membersInjector;
  private final Provider<Activity> activityProvider;
  private final Provider<DataManager> dataManagerProvider;

  public GroupFileDetailActivityPresenter_Factory(MembersInjector<GroupFileDetailActivityPresenter> membersInjector, Provider<Activity> activityProvider, Provider<DataManager> dataManagerProvider) {
    // These checks hold only when assertions are enabled. With them off, a null provider surfaces
    // at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GroupFileDetailActivityPresenter get() {
    // The constructor takes the activity first and the DataManager second, so the provider calls
    // follow that order.
    return MembersInjectors.injectMembers(membersInjector, new GroupFileDetailActivityPresenter(activityProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<GroupFileDetailActivityPresenter> create(MembersInjector<GroupFileDetailActivityPresenter> membersInjector, Provider<Activity> activityProvider, Provider<DataManager> dataManagerProvider) {
    return new GroupFileDetailActivityPresenter_Factory(membersInjector, activityProvider, dataManagerProvider);
  }
}
