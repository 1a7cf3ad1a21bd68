/*
 * Each get() builds a new PlaceOrderPresenter from one DataManager and one Activity taken from
 * their providers, then runs members injection on it and returns it. The static create wraps the
 * constructor.
 */
package com.app.pinealgland.ui.songYu.order.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a PlaceOrderPresenter from the dataManager, activity providers.
 */
public final class PlaceOrderPresenter_Factory implements Factory<PlaceOrderPresenter> {
  private final MembersInjector<PlaceOrderPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Activity> activityProvider;

  public PlaceOrderPresenter_Factory(MembersInjector<PlaceOrderPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<Activity> activityProvider) {
    // The asserts run only when assertions are enabled. Otherwise a null provider is caught only
    // when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public PlaceOrderPresenter get() {
    // The Activity taken here becomes the host of the presenter's loading overlay.
    return MembersInjectors.injectMembers(membersInjector, new PlaceOrderPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<PlaceOrderPresenter> create(MembersInjector<PlaceOrderPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<Activity> activityProvider) {
    return new PlaceOrderPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
