/*
 * Creates ReceiveEvaluateActivityPresenter objects for the dependency graph. get() draws a
 * DataManager and an Activity from the two providers and calls the constructor with them in that
 * order. It then passes the result through the members injector and returns the same instance.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReceiveEvaluateActivityPresenter_Factory implements Factory<ReceiveEvaluateActivityPresenter> {
  private final MembersInjector<ReceiveEvaluateActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public ReceiveEvaluateActivityPresenter_Factory(
      MembersInjector<ReceiveEvaluateActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // The assert lines are skipped unless assertions are enabled, so a null provider is otherwise
    // stored and only fails inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ReceiveEvaluateActivityPresenter get() {
    // Nothing is cached here, so two calls give two presenters, and each one captures whatever
    // Activity the provider returns at that moment.
    return MembersInjectors.injectMembers(
        membersInjector, new ReceiveEvaluateActivityPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  /**
   * Static shortcut to the constructor that returns the narrower Factory type.
   */
  public static Factory<ReceiveEvaluateActivityPresenter> create(
      MembersInjector<ReceiveEvaluateActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new ReceiveEvaluateActivityPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
