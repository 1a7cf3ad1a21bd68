/*
 * Builds a VisitorListActivityPresenter on each get. The DataManager is passed first and the
 * Activity second, matching the constructor, and the result then goes through the members
 * injector.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VisitorListActivityPresenter_Factory implements Factory<VisitorListActivityPresenter> {
  private final MembersInjector<VisitorListActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public VisitorListActivityPresenter_Factory(
      MembersInjector<VisitorListActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Each assert guards one argument, but only when JVM assertions are on. Otherwise a null is
    // kept and the failure moves to get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public VisitorListActivityPresenter get() {
    // Both providers are asked again on every get. The Activity they return must be a
    // VisitorListActivity, or the presenter's constructor cast throws.
    return MembersInjectors.injectMembers(
        membersInjector, new VisitorListActivityPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  /**
   * Static creation point returning a new factory that holds the three given arguments.
   */
  public static Factory<VisitorListActivityPresenter> create(
      MembersInjector<VisitorListActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new VisitorListActivityPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
