/*
 * Builds a CallVoicePresenter on each get(). It asks the two providers for a DataManager and an
 * Activity, passes them to the constructor, then hands the new object to the members injector
 * before returning it. Nothing is cached here, so each get() yields a separate presenter.
 */
package com.app.pinealgland.ui.songYu.call.voice.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a CallVoicePresenter from the dataManager, activity providers.
 */
public final class CallVoicePresenter_Factory implements Factory<CallVoicePresenter> {
  private final MembersInjector<CallVoicePresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Activity> activityProvider;

  public CallVoicePresenter_Factory(MembersInjector<CallVoicePresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<Activity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CallVoicePresenter get() {
    // Construction comes first and member injection second, so any injected field of the presenter
    // is still unset while its constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new CallVoicePresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<CallVoicePresenter> create(MembersInjector<CallVoicePresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<Activity> activityProvider) {
    return new CallVoicePresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
