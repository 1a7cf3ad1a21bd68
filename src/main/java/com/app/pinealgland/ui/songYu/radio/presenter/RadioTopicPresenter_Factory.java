/*
 * Dagger factory that returns a new RadioTopicPresenter on each get(). It takes a DataManager from
 * dataManagerProvider, constructs the presenter with it, and runs the result through
 * membersInjector before returning it.
 */
package com.app.pinealgland.ui.songYu.radio.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a RadioTopicPresenter from the dataManager provider.
 */
public final class RadioTopicPresenter_Factory implements Factory<RadioTopicPresenter> {
  private final MembersInjector<RadioTopicPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public RadioTopicPresenter_Factory(MembersInjector<RadioTopicPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // These checks only run with assertions enabled; without them a null provider is stored, and
    // dataManagerProvider would throw a NullPointerException at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RadioTopicPresenter get() {
    // The presenter is built fresh here, so a second get() gives a separate instance with its own
    // subscriptions.
    return MembersInjectors.injectMembers(membersInjector, new RadioTopicPresenter(dataManagerProvider.get()));
  }

  public static Factory<RadioTopicPresenter> create(MembersInjector<RadioTopicPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new RadioTopicPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
