/*
 * Implements Dagger's MembersInjector for HxMsgHandle. It keeps three providers, for
 * EventPosterHelper, DataManager and SGCall_V2, and injectMembers copies one value from each into
 * the matching package-visible field of the instance it is given.
 */
package com.app.pinealgland.data.service;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.eventbus.otto.EventPosterHelper;
import com.mitarix.call.SGCall_V2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HxMsgHandle_MembersInjector implements MembersInjector<HxMsgHandle> {
  private final Provider<EventPosterHelper> eventPosterHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SGCall_V2> sgCallProvider;

  /**
   * Each assert checks a provider only when assertions are enabled; with them off, a null provider
   * fails only when injectMembers calls get() on it.
   */
  public HxMsgHandle_MembersInjector(Provider<EventPosterHelper> eventPosterHelperProvider, Provider<DataManager> dataManagerProvider, Provider<SGCall_V2> sgCallProvider) {
    assert eventPosterHelperProvider != null;
    this.eventPosterHelperProvider = eventPosterHelperProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert sgCallProvider != null;
    this.sgCallProvider = sgCallProvider;
  }

  public static MembersInjector<HxMsgHandle> create(Provider<EventPosterHelper> eventPosterHelperProvider, Provider<DataManager> dataManagerProvider, Provider<SGCall_V2> sgCallProvider) {
    return new HxMsgHandle_MembersInjector(eventPosterHelperProvider, dataManagerProvider, sgCallProvider);
  }

  @Override
  public void injectMembers(HxMsgHandle instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in this order, so if a provider throws, the fields before it are already
    // set and those after it are left unset.
    instance.eventPosterHelper = eventPosterHelperProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.sgCall = sgCallProvider.get();
  }
}
