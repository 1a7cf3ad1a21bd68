/*
 * Supplies FragmentUpdateUserInfoPresenter objects. create stores the members injector and the
 * DataManager and Activity providers. Each get call constructs a new presenter from fresh provider
 * values and runs the members injector on it before returning it.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentUpdateUserInfoPresenter_Factory implements Factory<FragmentUpdateUserInfoPresenter> {
  private final MembersInjector<FragmentUpdateUserInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public FragmentUpdateUserInfoPresenter_Factory(
      MembersInjector<FragmentUpdateUserInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These checks run only when Java assertions are enabled; without them a null provider throws
    // later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentUpdateUserInfoPresenter get() {
    // The DataManager is passed first and the Activity second. injectMembers returns the same
    // instance after injecting its fields.
    return MembersInjectors.injectMembers(
        membersInjector, new FragmentUpdateUserInfoPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<FragmentUpdateUserInfoPresenter> create(
      MembersInjector<FragmentUpdateUserInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new FragmentUpdateUserInfoPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
