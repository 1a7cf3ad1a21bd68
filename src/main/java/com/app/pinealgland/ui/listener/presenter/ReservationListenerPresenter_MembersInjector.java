/*
 * Fills the dataManager field of a ReservationListenerPresenter, taking a value from its provider
 * on every injectMembers call. The provider is set once when the injector is built, and create()
 * is the static way to build it.
 */
package com.app.pinealgland.ui.listener.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationListenerPresenter_MembersInjector implements MembersInjector<ReservationListenerPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ReservationListenerPresenter_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ReservationListenerPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new ReservationListenerPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ReservationListenerPresenter instance) {
    // A null target fails at once with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
