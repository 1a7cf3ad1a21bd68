/*
 * Creates ReceiveEvaluateFragmentPresenter objects for the dependency graph. get() asks the two
 * providers for a DataManager and an Activity and calls the constructor with them in that order.
 * The new object then goes through the members injector, and that same instance is returned.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReceiveEvaluateFragmentPresenter_Factory implements Factory<ReceiveEvaluateFragmentPresenter> {
  private final MembersInjector<ReceiveEvaluateFragmentPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public ReceiveEvaluateFragmentPresenter_Factory(
      MembersInjector<ReceiveEvaluateFragmentPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Assertions are normally off at run time, so these checks may never run; a null provider then
    // fails only once get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ReceiveEvaluateFragmentPresenter get() {
    // Every call constructs a new presenter, so callers that need a single shared instance have to
    // get one elsewhere.
    return MembersInjectors.injectMembers(
        membersInjector, new ReceiveEvaluateFragmentPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  /**
   * Same effect as the constructor, with the result returned as a Factory.
   */
  public static Factory<ReceiveEvaluateFragmentPresenter> create(
      MembersInjector<ReceiveEvaluateFragmentPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new ReceiveEvaluateFragmentPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
