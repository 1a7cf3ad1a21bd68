/*
 * Injects an existing OrderDetailActivity by assigning its dataManager and presenter fields from
 * providers. OrderDetailActivity.setUpData needs presenter set before it calls loadOrder.
 */
package com.app.pinealgland.ui.mine.order.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.order.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<OrderDetailPresenter> presenterProvider;

  public OrderDetailActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<OrderDetailPresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<OrderDetailPresenter> presenterProvider) {
    return new OrderDetailActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // Null is refused before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // Each call reads the presenter provider again, so injecting twice replaces the presenter with
    // whatever the provider then returns.
    instance.presenter = presenterProvider.get();
  }
}
