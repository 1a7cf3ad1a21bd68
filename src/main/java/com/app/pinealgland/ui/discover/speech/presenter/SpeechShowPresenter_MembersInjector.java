/*
 * Sets the injected dataManager field of an already constructed SpeechShowPresenter from its
 * provider.
 */
package com.app.pinealgland.ui.discover.speech.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeechShowPresenter_MembersInjector implements MembersInjector<SpeechShowPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SpeechShowPresenter_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SpeechShowPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new SpeechShowPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SpeechShowPresenter instance) {
    // A null instance fails with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites the value the constructor stored with a new value from the provider.
    instance.dataManager = dataManagerProvider.get();
  }
}
