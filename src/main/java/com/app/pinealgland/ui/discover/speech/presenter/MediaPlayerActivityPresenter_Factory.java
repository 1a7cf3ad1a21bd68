/*
 * Dagger factory for MediaPlayerActivityPresenter. get pulls the DataManager and the Activity from
 * their providers in constructor order, builds a fresh presenter each time and runs the members
 * injector on it before returning it.
 */
package com.app.pinealgland.ui.discover.speech.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MediaPlayerActivityPresenter_Factory implements Factory<MediaPlayerActivityPresenter> {
  private final MembersInjector<MediaPlayerActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public MediaPlayerActivityPresenter_Factory(
      MembersInjector<MediaPlayerActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These checks run only with assertions enabled. With assertions off, a null provider surfaces
    // as a NullPointerException on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public MediaPlayerActivityPresenter get() {
    // The members injector runs after construction, so any injected fields override values the
    // constructor set.
    return MembersInjectors.injectMembers(
        membersInjector, new MediaPlayerActivityPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<MediaPlayerActivityPresenter> create(
      MembersInjector<MediaPlayerActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new MediaPlayerActivityPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
