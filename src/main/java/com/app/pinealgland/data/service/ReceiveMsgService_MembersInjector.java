/*
 * Implements Dagger's MembersInjector for ReceiveMsgService, holding providers for DataManager and
 * SGCall_V2. injectMembers fills the service's two package-visible fields from them.
 */
package com.app.pinealgland.data.service;

import com.app.pinealgland.data.DataManager;
import com.mitarix.call.SGCall_V2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveMsgService_MembersInjector implements MembersInjector<ReceiveMsgService> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SGCall_V2> sgCallProvider;

  public ReceiveMsgService_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<SGCall_V2> sgCallProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert sgCallProvider != null;
    this.sgCallProvider = sgCallProvider;
  }

  public static MembersInjector<ReceiveMsgService> create(Provider<DataManager> dataManagerProvider, Provider<SGCall_V2> sgCallProvider) {
    return new ReceiveMsgService_MembersInjector(dataManagerProvider, sgCallProvider);
  }

  @Override
  public void injectMembers(ReceiveMsgService instance) {
    // A null instance fails at once with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // sgCall is set after dataManager, so if getting it throws, dataManager is already set.
    instance.sgCall = sgCallProvider.get();
  }
}
