/*
 * Supplies FragmentValidPhonePresenter objects. create stores the members injector and the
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

public final class FragmentValidPhonePresenter_Factory implements Factory<FragmentValidPhonePresenter> {
  private final MembersInjector<FragmentValidPhonePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public FragmentValidPhonePresenter_Factory(
      MembersInjector<FragmentValidPhonePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider first fails in
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentValidPhonePresenter get() {
    // The DataManager comes first and the Activity second. injectMembers returns the instance it
    // was given.
    return MembersInjectors.injectMembers(
        membersInjector, new FragmentValidPhonePresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<FragmentValidPhonePresenter> create(
      MembersInjector<FragmentValidPhonePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new FragmentValidPhonePresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
