/*
 * Dagger factory for TurnOrderPresenter. Its constructor takes nothing, so get() builds a bare
 * presenter and relies on the members injector to set its DataManager field before returning it.
 */
package com.app.pinealgland.reservation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;


public final class TurnOrderPresenter_Factory implements Factory<TurnOrderPresenter> {
  private final MembersInjector<TurnOrderPresenter> membersInjector;

  public TurnOrderPresenter_Factory(
      MembersInjector<TurnOrderPresenter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TurnOrderPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new TurnOrderPresenter());
  }

  public static Factory<TurnOrderPresenter> create(
      MembersInjector<TurnOrderPresenter> membersInjector) {
    return new TurnOrderPresenter_Factory(membersInjector);
  }
}
