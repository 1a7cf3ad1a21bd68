/*
 * Dagger factory for SpeechShowPresenter. get builds a new presenter from the DataManager and
 * Activity providers, then hands it to the members injector, which sets the injected dataManager
 * field again.
 */
package com.app.pinealgland.ui.discover.speech.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpeechShowPresenter_Factory implements Factory<SpeechShowPresenter> {
  private final MembersInjector<SpeechShowPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public SpeechShowPresenter_Factory(
      MembersInjector<SpeechShowPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Active only when assertions are enabled. create passes its arguments straight to this
    // constructor.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SpeechShowPresenter get() {
    // The returned instance has been through both constructor injection and field injection.
    return MembersInjectors.injectMembers(
        membersInjector, new SpeechShowPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<SpeechShowPresenter> create(
      MembersInjector<SpeechShowPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new SpeechShowPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
