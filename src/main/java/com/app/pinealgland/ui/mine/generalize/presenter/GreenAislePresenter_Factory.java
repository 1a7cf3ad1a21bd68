/*
 * Builds GreenAislePresenter objects for Dagger. get() takes a DataManager and then an Activity
 * from the providers, passes them to the constructor in that order, and runs the members injector
 * on the result. create() takes the dependencies in the same order as the constructor.
 */
package com.app.pinealgland.ui.mine.generalize.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GreenAislePresenter_Factory implements Factory<GreenAislePresenter> {
  private final MembersInjector<GreenAislePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public GreenAislePresenter_Factory(
      MembersInjector<GreenAislePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Enforced only with assertions enabled; a null provider otherwise fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public GreenAislePresenter get() {
    // Each call asks both providers again and builds a new presenter, which then gets its field
    // injection.
    return MembersInjectors.injectMembers(
        membersInjector, new GreenAislePresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<GreenAislePresenter> create(
      MembersInjector<GreenAislePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new GreenAislePresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
