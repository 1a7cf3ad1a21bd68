/*
 * Dagger factory for ReservationPresenter. Each get() constructs a new presenter with the
 * DataManager from its provider, then passes it through the members injector before returning it.
 * create is the static entry point that wraps both arguments.
 */
package com.app.pinealgland.reservation.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReservationPresenter_Factory implements Factory<ReservationPresenter> {
  private final MembersInjector<ReservationPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ReservationPresenter_Factory(
      MembersInjector<ReservationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts check for null only when assertions are enabled. Otherwise a null provider
    // fails only when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReservationPresenter get() {
    // Constructor injection comes first and member injection after, so a new presenter is returned
    // for each call.
    return MembersInjectors.injectMembers(
        membersInjector, new ReservationPresenter(dataManagerProvider.get()));
  }

  public static Factory<ReservationPresenter> create(
      MembersInjector<ReservationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ReservationPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
