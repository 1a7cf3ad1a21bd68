/*
 * Builds ApplyListenerProgressPresenter objects for dependency injection. The static create wraps
 * a members injector and two providers. Each get call takes an Activity and a DataManager from
 * those providers, constructs a new presenter, and runs the members injector on it before
 * returning it.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplyListenerProgressPresenter_Factory implements Factory<ApplyListenerProgressPresenter> {
  private final MembersInjector<ApplyListenerProgressPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ApplyListenerProgressPresenter_Factory(
      MembersInjector<ApplyListenerProgressPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    // These null checks run only when Java assertions are enabled. Without them, a null provider
    // fails later with a NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ApplyListenerProgressPresenter get() {
    // The Activity is passed first and the DataManager second. injectMembers hands back the same
    // instance after injecting its fields.
    return MembersInjectors.injectMembers(
        membersInjector, new ApplyListenerProgressPresenter(activityProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<ApplyListenerProgressPresenter> create(
      MembersInjector<ApplyListenerProgressPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ApplyListenerProgressPresenter_Factory(membersInjector, activityProvider, dataManagerProvider);
  }
}
