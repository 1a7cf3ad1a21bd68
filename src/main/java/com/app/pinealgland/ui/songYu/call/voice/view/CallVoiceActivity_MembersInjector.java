/*
 * Fills a CallVoiceActivity's dataManager and presenter fields from the two providers passed to
 * create(). Both fields stay null until injectMembers has run on the activity.
 */
package com.app.pinealgland.ui.songYu.call.voice.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.call.voice.presenter.CallVoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets CallVoiceActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class CallVoiceActivity_MembersInjector implements MembersInjector<CallVoiceActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CallVoicePresenter> presenterProvider;

  public CallVoiceActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<CallVoicePresenter> presenterProvider) {
    // With assertions disabled, a null provider passes these checks and fails only when
    // injectMembers calls get() on it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CallVoiceActivity> create(Provider<DataManager> dataManagerProvider, Provider<CallVoicePresenter> presenterProvider) {
    return new CallVoiceActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CallVoiceActivity instance) {
    // The null check comes before any get(), so a refused call takes nothing from the providers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
