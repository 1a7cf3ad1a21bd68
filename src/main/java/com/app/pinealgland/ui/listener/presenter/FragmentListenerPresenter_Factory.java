/*
 * Dagger factory for FragmentListenerPresenter. Each get() constructs the presenter from the
 * current DataManager and Activity, then runs the members injector. For this presenter the
 * injector assigns the activity field again from its own provider. create wires the three
 * collaborators.
 */
package com.app.pinealgland.ui.listener.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentListenerPresenter_Factory implements Factory<FragmentListenerPresenter> {
  private final MembersInjector<FragmentListenerPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public FragmentListenerPresenter_Factory(
      MembersInjector<FragmentListenerPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Each collaborator is required, but the asserts check this only when Java assertions are
    // enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentListenerPresenter get() {
    // The constructor already sets activity, and the members injector then overwrites it. The
    // value left in the field is the one from the injector's provider.
    return MembersInjectors.injectMembers(
        membersInjector, new FragmentListenerPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<FragmentListenerPresenter> create(
      MembersInjector<FragmentListenerPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new FragmentListenerPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
