/*
 * Supplies GroupFileActivityPresenter instances. get() pulls a DataManager and then an Activity
 * from their providers and builds the presenter with them in constructor order. It then passes the
 * presenter through the members injector before returning it.
 */
package com.app.pinealgland.ui.songYu.group.view;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a GroupFileActivityPresenter from the dataManager, activity providers.
 */
public final class GroupFileActivityPresenter_Factory implements Factory<GroupFileActivityPresenter> {
  private final MembersInjector<GroupFileActivityPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Activity> activityProvider;

  public GroupFileActivityPresenter_Factory(MembersInjector<GroupFileActivityPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<Activity> activityProvider) {
    // These asserts guard against null arguments only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public GroupFileActivityPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new GroupFileActivityPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  /**
   * Static entry point whose argument order matches the constructor: membersInjector,
   * dataManagerProvider, activityProvider.
   */
  public static Factory<GroupFileActivityPresenter> create(MembersInjector<GroupFileActivityPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<Activity> activityProvider) {
    return new GroupFileActivityPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
