/*
 * Supplies GiftPresenter objects. create stores the members injector and the DataManager and
 * Activity providers. Each get call constructs a new presenter and runs the members injector on it
 * before returning it.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GiftPresenter_Factory implements Factory<GiftPresenter> {
  private final MembersInjector<GiftPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public GiftPresenter_Factory(
      MembersInjector<GiftPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails in
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public GiftPresenter get() {
    // After construction, the members injector sets dataManager again from its own provider,
    // replacing the value that went through the JsonListPresenter constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new GiftPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<GiftPresenter> create(
      MembersInjector<GiftPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new GiftPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
