/*
 * Dagger factory for GreetPresenter. Each get() builds a new presenter from the current
 * DataManager. Unlike the other presenter factories here, it takes no members injector, so
 * construction is the only injection step.
 */
package com.app.pinealgland.ui.listener.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GreetPresenter_Factory implements Factory<GreetPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GreetPresenter_Factory(
      Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GreetPresenter get() {
    return new GreetPresenter(dataManagerProvider.get());
  }

  public static Factory<GreetPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new GreetPresenter_Factory(dataManagerProvider);
  }
}
