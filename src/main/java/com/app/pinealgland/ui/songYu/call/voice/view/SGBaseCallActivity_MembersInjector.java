/*
 * Fills an SGBaseCallActivity's dataManager and sgCall fields from the providers passed to
 * create(). The SGCall_V2 is taken from its provider at each injection, so whether two activities
 * share one depends on that provider's binding.
 */
package com.app.pinealgland.ui.songYu.call.voice.view;

import com.app.pinealgland.data.DataManager;
import com.mitarix.call.SGCall_V2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets SGBaseCallActivity's dataManager, sgCall from the providers, one get() per injection.
 */
public final class SGBaseCallActivity_MembersInjector implements MembersInjector<SGBaseCallActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SGCall_V2> sgCallProvider;

  public SGBaseCallActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<SGCall_V2> sgCallProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is stored and
    // fails at the first injection.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert sgCallProvider != null;
    this.sgCallProvider = sgCallProvider;
  }

  public static MembersInjector<SGBaseCallActivity> create(Provider<DataManager> dataManagerProvider, Provider<SGCall_V2> sgCallProvider) {
    return new SGBaseCallActivity_MembersInjector(dataManagerProvider, sgCallProvider);
  }

  @Override
  public void injectMembers(SGBaseCallActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.sgCall = sgCallProvider.get();
  }
}
