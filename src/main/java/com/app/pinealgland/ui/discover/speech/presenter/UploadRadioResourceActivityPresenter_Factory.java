/*
 * Dagger factory for UploadRadioResourceActivityPresenter. Each get obtains an Activity and then a
 * DataManager from the providers, constructs a new presenter with them and returns it after the
 * members injector has processed it. The static create method is equivalent to the constructor.
 */
package com.app.pinealgland.ui.discover.speech.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadRadioResourceActivityPresenter_Factory implements Factory<UploadRadioResourceActivityPresenter> {
  private final MembersInjector<UploadRadioResourceActivityPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<DataManager> dataManagerProvider;

  public UploadRadioResourceActivityPresenter_Factory(
      MembersInjector<UploadRadioResourceActivityPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    // Checked only when assertions are enabled; a null provider otherwise fails later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UploadRadioResourceActivityPresenter get() {
    // The argument order here must match the presenter's constructor: activity, then data manager.
    return MembersInjectors.injectMembers(
        membersInjector, new UploadRadioResourceActivityPresenter(activityProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<UploadRadioResourceActivityPresenter> create(
      MembersInjector<UploadRadioResourceActivityPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DataManager> dataManagerProvider) {
    return new UploadRadioResourceActivityPresenter_Factory(membersInjector, activityProvider, dataManagerProvider);
  }
}
