/*
 * Each get() builds a new AddTagPresenter, taking one Activity and one DataManager from their
 * providers in constructor order. It returns the presenter after MembersInjectors.injectMembers
 * has run the members injector over it.
 */
package com.app.pinealgland.ui.songYu.remark.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a AddTagPresenter from the activity, dataManager providers.
 */
public final class AddTagPresenter_Factory implements Factory<AddTagPresenter> {
  private final MembersInjector<AddTagPresenter> membersInjector;
  private final Provider<Activity> activityProvider;
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Keeps the three arguments without calling them; the null asserts run only with assertions
   * enabled.
   */
  public AddTagPresenter_Factory(MembersInjector<AddTagPresenter> membersInjector, Provider<Activity> activityProvider, Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddTagPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new AddTagPresenter(activityProvider.get(), dataManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor, with its arguments in the same order.
   */
  public static Factory<AddTagPresenter> create(MembersInjector<AddTagPresenter> membersInjector, Provider<Activity> activityProvider, Provider<DataManager> dataManagerProvider) {
    return new AddTagPresenter_Factory(membersInjector, activityProvider, dataManagerProvider);
  }
}
