/*
 * Builds a FocusFragmentPresenter on every get(). It asks its three providers for an Activity, a
 * DataManager and a Bus, passes them to the @Inject constructor, and then runs the stored members
 * injector over the new presenter. No instance is kept here, so each get() yields a separate
 * presenter unless an enclosing scope caches it.
 */
package com.app.pinealgland.ui.find.focus;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FocusFragmentPresenter_Factory implements Factory<FocusFragmentPresenter> {
  private final MembersInjector<FocusFragmentPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Bus> busProvider;

  public FocusFragmentPresenter_Factory(
      MembersInjector<FocusFragmentPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Bus> busProvider) {
    // These asserts check only with Java assertions enabled. Otherwise a null argument is stored
    // and fails as a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public FocusFragmentPresenter get() {
    // Providers are asked in constructor order: activity, data manager, then bus. Member injection
    // happens only after construction, on the finished object.
    return MembersInjectors.injectMembers(
        membersInjector, new FocusFragmentPresenter(activityProvider.get(), dataManagerProvider.get(), busProvider.get()));
  }

  public static Factory<FocusFragmentPresenter> create(
      MembersInjector<FocusFragmentPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Bus> busProvider) {
    return new FocusFragmentPresenter_Factory(membersInjector, activityProvider, dataManagerProvider, busProvider);
  }
}
