/*
 * Supplies an OrderLoadingActivity with its data manager and its order-loading presenter, each
 * taken from its own provider when injectMembers runs. The constructor and create only keep the
 * providers, and the asserts reject null ones only when Java assertions are enabled.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.listener.presenter.OrderLoadingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderLoadingActivity_MembersInjector implements MembersInjector<OrderLoadingActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<OrderLoadingPresenter> orderLoadingPresenterProvider;

  public OrderLoadingActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<OrderLoadingPresenter> orderLoadingPresenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert orderLoadingPresenterProvider != null;
    this.orderLoadingPresenterProvider = orderLoadingPresenterProvider;
  }

  public static MembersInjector<OrderLoadingActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<OrderLoadingPresenter> orderLoadingPresenterProvider) {
    return new OrderLoadingActivity_MembersInjector(dataManagerProvider, orderLoadingPresenterProvider);
  }

  @Override
  public void injectMembers(OrderLoadingActivity instance) {
    // A null target throws before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set on every call, so injecting again replaces them with whatever the
    // providers return at that moment.
    instance.dataManager = dataManagerProvider.get();
    instance.orderLoadingPresenter = orderLoadingPresenterProvider.get();
  }
}
