/*
 * Creates a new SystemMessageActivityPresenter on every get() from the DataManager, Activity and
 * Bus providers, then applies the members injector to it. create is the static entry point that
 * wraps the four dependencies.
 */
package com.app.pinealgland.ui.songYu.systemNotice.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a SystemMessageActivityPresenter from the dataManager, activity, bus providers.
 */
public final class SystemMessageActivityPresenter_Factory implements Factory<SystemMessageActivityPresenter> {
  private final MembersInjector<SystemMessageActivityPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<Bus> busProvider;

  public SystemMessageActivityPresenter_Factory(MembersInjector<SystemMessageActivityPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<Activity> activityProvider, Provider<Bus> busProvider) {
    // Each dependency is checked for null only when assertions are enabled; otherwise a null one
    // goes unnoticed until get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public SystemMessageActivityPresenter get() {
    // The three providers are asked in parameter order on each call, and the injector runs only
    // after the constructor returns. If the Activity provider is scoped, every presenter built
    // here gets the same activity.
    return MembersInjectors.injectMembers(membersInjector, new SystemMessageActivityPresenter(dataManagerProvider.get(), activityProvider.get(), busProvider.get()));
  }

  public static Factory<SystemMessageActivityPresenter> create(MembersInjector<SystemMessageActivityPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<Activity> activityProvider, Provider<Bus> busProvider) {
    return new SystemMessageActivityPresenter_Factory(membersInjector, dataManagerProvider, activityProvider, busProvider);
  }
}
