/*
 * Builds a ReservationListenerPresenter with its no-argument constructor and then runs the members
 * injector on it. Any dependencies the presenter needs therefore arrive through its fields rather
 * than through the constructor. Each get() call yields a new instance.
 */
package com.app.pinealgland.ui.listener.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReservationListenerPresenter_Factory implements Factory<ReservationListenerPresenter> {
  private final MembersInjector<ReservationListenerPresenter> membersInjector;

  public ReservationListenerPresenter_Factory(
      MembersInjector<ReservationListenerPresenter> membersInjector) {
    // This check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ReservationListenerPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ReservationListenerPresenter());
  }

  public static Factory<ReservationListenerPresenter> create(
      MembersInjector<ReservationListenerPresenter> membersInjector) {
    return new ReservationListenerPresenter_Factory(membersInjector);
  }
}
