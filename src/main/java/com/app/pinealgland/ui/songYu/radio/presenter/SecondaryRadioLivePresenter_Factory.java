/*
 * Dagger factory that returns a new SecondaryRadioLivePresenter on each get(). It takes a
 * DataManager from dataManagerProvider, constructs the presenter with it, and runs the presenter
 * through membersInjector, which returns that same instance.
 */
package com.app.pinealgland.ui.songYu.radio.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a SecondaryRadioLivePresenter from the dataManager provider.
 */
public final class SecondaryRadioLivePresenter_Factory implements Factory<SecondaryRadioLivePresenter> {
  private final MembersInjector<SecondaryRadioLivePresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public SecondaryRadioLivePresenter_Factory(MembersInjector<SecondaryRadioLivePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise null arguments are
    // stored, and dataManagerProvider would fail at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SecondaryRadioLivePresenter get() {
    // Each get() builds a separate presenter, so an activity that is injected twice would hold two
    // unrelated presenters.
    return MembersInjectors.injectMembers(membersInjector, new SecondaryRadioLivePresenter(dataManagerProvider.get()));
  }

  public static Factory<SecondaryRadioLivePresenter> create(MembersInjector<SecondaryRadioLivePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new SecondaryRadioLivePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
