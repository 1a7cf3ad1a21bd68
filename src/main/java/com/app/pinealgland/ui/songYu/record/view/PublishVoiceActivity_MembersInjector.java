/*
 * Fills PublishVoiceActivity's DataManager and event bus fields, asking each provider once per
 * injectMembers call. The fields are assigned directly, so they must stay visible inside this
 * package.
 */
package com.app.pinealgland.ui.songYu.record.view;

import com.app.pinealgland.data.DataManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets PublishVoiceActivity's dataManager, bus from the providers, one get() per injection.
 */
public final class PublishVoiceActivity_MembersInjector implements MembersInjector<PublishVoiceActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Bus> busProvider;

  /**
   * Null providers are caught here only when assertions are enabled.
   */
  public PublishVoiceActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<Bus> busProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<PublishVoiceActivity> create(Provider<DataManager> dataManagerProvider, Provider<Bus> busProvider) {
    return new PublishVoiceActivity_MembersInjector(dataManagerProvider, busProvider);
  }

  @Override
  public void injectMembers(PublishVoiceActivity instance) {
    // A null activity throws before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.bus = busProvider.get();
  }
}
