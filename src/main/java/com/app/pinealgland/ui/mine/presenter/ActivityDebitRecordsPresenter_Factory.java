/*
 * Produces ActivityDebitRecordsPresenter instances for Dagger. get() takes the current DataManager
 * and Activity from their providers and constructs the presenter with them. It returns the
 * presenter once the members injector has handled its injectable members; create() is the static
 * equivalent of the constructor.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivityDebitRecordsPresenter_Factory implements Factory<ActivityDebitRecordsPresenter> {
  private final MembersInjector<ActivityDebitRecordsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public ActivityDebitRecordsPresenter_Factory(
      MembersInjector<ActivityDebitRecordsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These asserts are skipped unless assertions are enabled, so a null provider is only noticed
    // when get() first dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityDebitRecordsPresenter get() {
    // Constructor injection happens before member injection, so injected fields are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new ActivityDebitRecordsPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<ActivityDebitRecordsPresenter> create(
      MembersInjector<ActivityDebitRecordsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new ActivityDebitRecordsPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
