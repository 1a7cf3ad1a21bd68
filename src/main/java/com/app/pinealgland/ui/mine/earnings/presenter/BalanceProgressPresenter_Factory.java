/*
 * Builds BalanceProgressPresenter for Dagger. Each get takes a DataManager and an Activity from
 * their providers, constructs a new presenter, and runs the members injector on it before
 * returning it. The asserts check the constructor arguments only when assertions are enabled, so
 * the caller of create is responsible for passing non-null values.
 */
package com.app.pinealgland.ui.mine.earnings.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BalanceProgressPresenter_Factory implements Factory<BalanceProgressPresenter> {
  private final MembersInjector<BalanceProgressPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public BalanceProgressPresenter_Factory(
      MembersInjector<BalanceProgressPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BalanceProgressPresenter get() {
    // No caching happens here: every call reads both providers and returns a new presenter. Member
    // injection runs after the constructor, so injected fields are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new BalanceProgressPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<BalanceProgressPresenter> create(
      MembersInjector<BalanceProgressPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new BalanceProgressPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
