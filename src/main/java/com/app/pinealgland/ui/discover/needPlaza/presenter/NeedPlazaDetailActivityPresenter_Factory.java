/*
 * Builds NeedPlazaDetailActivityPresenter instances. get() fetches a DataManager and an Activity
 * from the providers, creates the presenter with them in that order, and lets the members injector
 * process it before returning. Because get() always constructs anew, each caller gets its own
 * presenter and its own set of subscriptions.
 */
package com.app.pinealgland.ui.discover.needPlaza.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NeedPlazaDetailActivityPresenter_Factory implements Factory<NeedPlazaDetailActivityPresenter> {
  private final MembersInjector<NeedPlazaDetailActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public NeedPlazaDetailActivityPresenter_Factory(
      MembersInjector<NeedPlazaDetailActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Active only with assertions enabled. A null provider is otherwise stored here and causes a
    // failure once get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public NeedPlazaDetailActivityPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new NeedPlazaDetailActivityPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<NeedPlazaDetailActivityPresenter> create(
      MembersInjector<NeedPlazaDetailActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new NeedPlazaDetailActivityPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
