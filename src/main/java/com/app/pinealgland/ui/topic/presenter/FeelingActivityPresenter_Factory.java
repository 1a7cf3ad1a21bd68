/*
 * Supplies FeelingActivityPresenter instances to Dagger. Every get() constructs a new presenter
 * from the DataManager and Activity the providers return, then runs the members injector on it, so
 * its injected fields are set before the caller receives it. All three collaborators are fixed
 * when the factory is created.
 */
package com.app.pinealgland.ui.topic.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeelingActivityPresenter_Factory implements Factory<FeelingActivityPresenter> {
  private final MembersInjector<FeelingActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public FeelingActivityPresenter_Factory(
      MembersInjector<FeelingActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These checks take effect only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public FeelingActivityPresenter get() {
    // The constructor runs first and field injection second, so fields the injector sets are still
    // unset while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new FeelingActivityPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<FeelingActivityPresenter> create(
      MembersInjector<FeelingActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new FeelingActivityPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
