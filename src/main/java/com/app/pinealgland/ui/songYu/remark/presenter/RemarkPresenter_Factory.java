/*
 * Each get() constructs a new RemarkPresenter from one DataManager and one Activity taken from
 * their providers. It then applies the members injector through MembersInjectors.injectMembers,
 * which hands back the same instance.
 */
package com.app.pinealgland.ui.songYu.remark.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a RemarkPresenter from the dataManager, activity providers.
 */
public final class RemarkPresenter_Factory implements Factory<RemarkPresenter> {
  private final MembersInjector<RemarkPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Activity> activityProvider;

  /**
   * The three arguments are kept unchanged; the null asserts only run when assertions are enabled.
   */
  public RemarkPresenter_Factory(MembersInjector<RemarkPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<Activity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public RemarkPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new RemarkPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  /**
   * Static counterpart of the constructor, with the same arguments in the same order.
   */
  public static Factory<RemarkPresenter> create(MembersInjector<RemarkPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<Activity> activityProvider) {
    return new RemarkPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
