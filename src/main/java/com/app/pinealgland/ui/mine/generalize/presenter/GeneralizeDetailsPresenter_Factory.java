/*
 * Builds GeneralizeDetailsPresenter objects for Dagger. get() takes an Activity and then a
 * DataManager, the reverse of the Feedback factory's order, passes them to the constructor, and
 * then runs the members injector on the result. create() takes the dependencies in the same order.
 */
package com.app.pinealgland.ui.mine.generalize.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GeneralizeDetailsPresenter_Factory implements Factory<GeneralizeDetailsPresenter> {
  private final MembersInjector<GeneralizeDetailsPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<DataManager> dataManagerProvider;

  public GeneralizeDetailsPresenter_Factory(
      MembersInjector<GeneralizeDetailsPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    // These assertions run only when enabled; otherwise a null provider fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GeneralizeDetailsPresenter get() {
    // Each call builds a new presenter; any field injection runs after the constructor, so the
    // constructor cannot use such fields.
    return MembersInjectors.injectMembers(
        membersInjector, new GeneralizeDetailsPresenter(activityProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<GeneralizeDetailsPresenter> create(
      MembersInjector<GeneralizeDetailsPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    return new GeneralizeDetailsPresenter_Factory(membersInjector, activityProvider, dataManagerProvider);
  }
}
