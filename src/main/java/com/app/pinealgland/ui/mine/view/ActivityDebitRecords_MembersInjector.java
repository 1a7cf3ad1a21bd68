/*
 * Fills an existing ActivityDebitRecords' dataManager and presenter fields from their providers.
 * Each injectMembers call asks both providers once and assigns the fields directly.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.ActivityDebitRecordsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityDebitRecords_MembersInjector implements MembersInjector<ActivityDebitRecords> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<ActivityDebitRecordsPresenter> presenterProvider;

  public ActivityDebitRecords_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<ActivityDebitRecordsPresenter> presenterProvider) {
    // These asserts run only when JVM assertions are on. Without them a null provider is kept and
    // fails inside injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityDebitRecords> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ActivityDebitRecordsPresenter> presenterProvider) {
    return new ActivityDebitRecords_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ActivityDebitRecords instance) {
    // A null activity is refused before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must not be private in the activity.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
