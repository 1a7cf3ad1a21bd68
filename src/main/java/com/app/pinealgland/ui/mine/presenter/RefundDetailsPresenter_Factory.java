/*
 * Builds RefundDetailsPresenter objects for the dependency graph. get() takes an Activity and a
 * DataManager from the providers and calls the constructor with them. The members injector then
 * processes the new object, and it is returned.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RefundDetailsPresenter_Factory implements Factory<RefundDetailsPresenter> {
  private final MembersInjector<RefundDetailsPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<DataManager> dataManagerProvider;

  public RefundDetailsPresenter_Factory(
      MembersInjector<RefundDetailsPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    // These asserts are active only when assertions are enabled; otherwise a null provider is kept
    // and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RefundDetailsPresenter get() {
    // The argument order follows this presenter's constructor, Activity first and DataManager
    // second, which is the reverse of the two ReceiveEvaluate factories.
    return MembersInjectors.injectMembers(
        membersInjector, new RefundDetailsPresenter(activityProvider.get(), dataManagerProvider.get()));
  }

  /**
   * Wraps the constructor and returns the result as a Factory.
   */
  public static Factory<RefundDetailsPresenter> create(
      MembersInjector<RefundDetailsPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    return new RefundDetailsPresenter_Factory(membersInjector, activityProvider, dataManagerProvider);
  }
}
