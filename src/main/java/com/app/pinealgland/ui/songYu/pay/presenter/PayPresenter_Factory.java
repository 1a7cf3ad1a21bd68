/*
 * Dagger factory that returns a new PayPresenter on each get(). It takes a DataManager from
 * dataManagerProvider, constructs the presenter with it, and runs the presenter through
 * membersInjector before returning it.
 */
package com.app.pinealgland.ui.songYu.pay.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a PayPresenter from the dataManager provider.
 */
public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final MembersInjector<PayPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public PayPresenter_Factory(MembersInjector<PayPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // These null checks only run when the JVM has assertions enabled; otherwise a null argument is
    // stored as it is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PayPresenter get() {
    // injectMembers returns the same instance it was given, so the caller receives the constructed
    // presenter after its members have been injected.
    return MembersInjectors.injectMembers(membersInjector, new PayPresenter(dataManagerProvider.get()));
  }

  public static Factory<PayPresenter> create(MembersInjector<PayPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new PayPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
