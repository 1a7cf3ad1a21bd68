/*
 * Builds an SNSInfoActivityPresenter by calling its constructor with values from the activity and
 * DataManager providers, then running the members injector on it. create is a static entry point
 * that only calls the constructor. The assert null checks run only with Java assertions enabled.
 */
package com.app.pinealgland.ui.mine.account.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SNSInfoActivityPresenter_Factory implements Factory<SNSInfoActivityPresenter> {
  private final MembersInjector<SNSInfoActivityPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SNSInfoActivityPresenter_Factory(
      MembersInjector<SNSInfoActivityPresenter> membersInjector,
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
  public SNSInfoActivityPresenter get() {
    // A new presenter on each get, arguments in constructor order: activity, then DataManager.
    return MembersInjectors.injectMembers(
        membersInjector, new SNSInfoActivityPresenter(activityProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<SNSInfoActivityPresenter> create(
      MembersInjector<SNSInfoActivityPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SNSInfoActivityPresenter_Factory(membersInjector, activityProvider, dataManagerProvider);
  }
}
