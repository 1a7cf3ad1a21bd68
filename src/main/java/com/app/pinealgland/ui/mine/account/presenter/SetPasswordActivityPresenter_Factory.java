/*
 * Builds a SetPasswordActivityPresenter by calling its constructor with values from the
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

public final class SetPasswordActivityPresenter_Factory implements Factory<SetPasswordActivityPresenter> {
  private final MembersInjector<SetPasswordActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public SetPasswordActivityPresenter_Factory(
      MembersInjector<SetPasswordActivityPresenter> membersInjector,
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
  public SetPasswordActivityPresenter get() {
    // A new presenter on each get, arguments in constructor order: DataManager, then activity.
    return MembersInjectors.injectMembers(
        membersInjector, new SetPasswordActivityPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<SetPasswordActivityPresenter> create(
      MembersInjector<SetPasswordActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new SetPasswordActivityPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
