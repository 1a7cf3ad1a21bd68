/*
 * Fills a SpeechShowActivity's dataManager, bus and presenter from providers held since
 * construction, calling get() on each once per injectMembers call. Its parameter and assignment
 * order is dataManager, bus, presenter. MediaPlayerActivity's injector puts the presenter before
 * the bus instead. Callers of create must follow this order, though the distinct provider types
 * make a mix-up fail to compile.
 */
package com.app.pinealgland.ui.discover.speech.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.discover.speech.presenter.SpeechShowPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeechShowActivity_MembersInjector implements MembersInjector<SpeechShowActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SpeechShowPresenter> presenterProvider;

  public SpeechShowActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<Bus> busProvider,
      Provider<SpeechShowPresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpeechShowActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<Bus> busProvider,
      Provider<SpeechShowPresenter> presenterProvider) {
    return new SpeechShowActivity_MembersInjector(dataManagerProvider, busProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SpeechShowActivity instance) {
    // A null activity ends the call with NullPointerException before anything is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.bus = busProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
