/*
 * Dagger factory for MockListenerListActivityPresenter. Each get() builds a new presenter from an
 * Activity and a DataManager drawn from the providers, then runs the members injector on it and
 * returns it. create assembles the factory from the members injector and both providers. This
 * presenter takes the activity first, unlike the other two-argument presenters here, which take
 * the data manager first.
 */
package com.app.pinealgland.ui.listener.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MockListenerListActivityPresenter_Factory implements Factory<MockListenerListActivityPresenter> {
  private final MembersInjector<MockListenerListActivityPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<DataManager> dataManagerProvider;

  public MockListenerListActivityPresenter_Factory(
      MembersInjector<MockListenerListActivityPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MockListenerListActivityPresenter get() {
    // The argument order must follow the constructor: activity first, data manager second.
    return MembersInjectors.injectMembers(
        membersInjector, new MockListenerListActivityPresenter(activityProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<MockListenerListActivityPresenter> create(
      MembersInjector<MockListenerListActivityPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MockListenerListActivityPresenter_Factory(membersInjector, activityProvider, dataManagerProvider);
  }
}
