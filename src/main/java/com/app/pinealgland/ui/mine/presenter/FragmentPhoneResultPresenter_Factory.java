/*
 * Supplies FragmentPhoneResultPresenter objects. create stores the members injector and the
 * DataManager and Activity providers. Each get call builds a new presenter from fresh provider
 * values and runs field injection on it before returning it.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentPhoneResultPresenter_Factory implements Factory<FragmentPhoneResultPresenter> {
  private final MembersInjector<FragmentPhoneResultPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public FragmentPhoneResultPresenter_Factory(
      MembersInjector<FragmentPhoneResultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These checks run only when Java assertions are enabled; a null provider otherwise fails
    // inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentPhoneResultPresenter get() {
    // The DataManager is passed first and the Activity second. injectMembers returns the instance
    // it injected into.
    return MembersInjectors.injectMembers(
        membersInjector, new FragmentPhoneResultPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<FragmentPhoneResultPresenter> create(
      MembersInjector<FragmentPhoneResultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new FragmentPhoneResultPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
