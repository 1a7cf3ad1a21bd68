/*
 * Fills a ReservationActivity's dataManager and presenter fields from two providers, under
 * Dagger's MembersInjector contract. create only wraps the providers, and each injectMembers call
 * asks both providers again. Whether the activity shares those objects with others therefore rests
 * on how the providers are scoped.
 */
package com.app.pinealgland.reservation.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.reservation.presenter.ReservationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationActivity_MembersInjector implements MembersInjector<ReservationActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ReservationPresenter> presenterProvider;

  public ReservationActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<ReservationPresenter> presenterProvider) {
    // These checks run only when the JVM has assertions enabled; without them a null provider is
    // stored and fails with a NullPointerException at the first injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReservationActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ReservationPresenter> presenterProvider) {
    return new ReservationActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReservationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
