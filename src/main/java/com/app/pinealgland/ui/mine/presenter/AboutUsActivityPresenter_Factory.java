/*
 * Dagger factory for AboutUsActivityPresenter. Each get() reads the DataManager and Activity
 * providers, builds a new presenter from them and returns it after the members injector has run;
 * create() forwards to the constructor.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutUsActivityPresenter_Factory implements Factory<AboutUsActivityPresenter> {
  private final MembersInjector<AboutUsActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public AboutUsActivityPresenter_Factory(
      MembersInjector<AboutUsActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Null checks here are assertions, so they run only with assertions enabled; when they are
    // off, a null provider surfaces as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public AboutUsActivityPresenter get() {
    // The Activity passed here is the one whose isFinishing state gates the presenter's callback.
    return MembersInjectors.injectMembers(
        membersInjector, new AboutUsActivityPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<AboutUsActivityPresenter> create(
      MembersInjector<AboutUsActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new AboutUsActivityPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
