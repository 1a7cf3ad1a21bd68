/*
 * Builds a FindAccountActivityPresenter by calling its constructor with values from the
 * DataManager and activity providers, then running the members injector on the new instance.
 * create is the static entry point and only calls the constructor. The assert null checks apply
 * only when Java assertions are enabled.
 */
package com.app.pinealgland.ui.mine.account.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FindAccountActivityPresenter_Factory implements Factory<FindAccountActivityPresenter> {
  private final MembersInjector<FindAccountActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public FindAccountActivityPresenter_Factory(
      MembersInjector<FindAccountActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public FindAccountActivityPresenter get() {
    // A new presenter on each get; arguments follow the constructor's order, DataManager then
    // activity.
    return MembersInjectors.injectMembers(
        membersInjector, new FindAccountActivityPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<FindAccountActivityPresenter> create(
      MembersInjector<FindAccountActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new FindAccountActivityPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
