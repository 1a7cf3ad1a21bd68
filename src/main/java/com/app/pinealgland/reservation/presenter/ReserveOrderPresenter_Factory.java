/*
 * Dagger factory for ReserveOrderPresenter. get() builds a fresh presenter from the provider's
 * DataManager on every call, then runs the members injector on it before returning it. create
 * simply wraps the two arguments in a new factory.
 */
package com.app.pinealgland.reservation.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReserveOrderPresenter_Factory implements Factory<ReserveOrderPresenter> {
  private final MembersInjector<ReserveOrderPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ReserveOrderPresenter_Factory(
      MembersInjector<ReserveOrderPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // The asserts guard against null only when assertions are enabled; otherwise a null provider
    // surfaces at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReserveOrderPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ReserveOrderPresenter(dataManagerProvider.get()));
  }

  public static Factory<ReserveOrderPresenter> create(
      MembersInjector<ReserveOrderPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ReserveOrderPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
