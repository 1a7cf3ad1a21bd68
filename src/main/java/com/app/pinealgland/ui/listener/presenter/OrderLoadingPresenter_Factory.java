/*
 * Dagger factory for OrderLoadingPresenter. Each get() constructs a new presenter from the current
 * DataManager and runs the members injector on it before returning it. create builds the factory
 * from the members injector and the provider. Each presenter built here starts with no countdown
 * running.
 */
package com.app.pinealgland.ui.listener.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderLoadingPresenter_Factory implements Factory<OrderLoadingPresenter> {
  private final MembersInjector<OrderLoadingPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public OrderLoadingPresenter_Factory(
      MembersInjector<OrderLoadingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OrderLoadingPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new OrderLoadingPresenter(dataManagerProvider.get()));
  }

  public static Factory<OrderLoadingPresenter> create(
      MembersInjector<OrderLoadingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new OrderLoadingPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
