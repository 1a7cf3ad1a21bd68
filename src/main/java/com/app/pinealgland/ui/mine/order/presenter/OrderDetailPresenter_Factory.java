/*
 * Supplies OrderDetailPresenter instances for Dagger. get() constructs one with the provided
 * DataManager, runs the members injector on it and returns that same object; create() wraps the
 * constructor.
 */
package com.app.pinealgland.ui.mine.order.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final MembersInjector<OrderDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public OrderDetailPresenter_Factory(
      MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Asserts fire only when assertions are enabled; nothing else here checks the providers for
    // null.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // Builds a new presenter on every call; this factory caches nothing.
    return MembersInjectors.injectMembers(
        membersInjector, new OrderDetailPresenter(dataManagerProvider.get()));
  }

  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new OrderDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
