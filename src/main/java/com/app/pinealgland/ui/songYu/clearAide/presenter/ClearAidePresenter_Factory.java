/*
 * Supplies ClearAidePresenter instances to Dagger. Each get() creates a plain presenter, passes it
 * through the stored members injector, and returns it; create is the static entry point.
 */
package com.app.pinealgland.ui.songYu.clearAide.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a ClearAidePresenter.
 */
public final class ClearAidePresenter_Factory implements Factory<ClearAidePresenter> {
  private final MembersInjector<ClearAidePresenter> membersInjector;

  public ClearAidePresenter_Factory(MembersInjector<ClearAidePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClearAidePresenter get() {
    // Nothing is cached here, so two get() calls return two separate presenters.
    return MembersInjectors.injectMembers(membersInjector, new ClearAidePresenter());
  }

  public static Factory<ClearAidePresenter> create(MembersInjector<ClearAidePresenter> membersInjector) {
    return new ClearAidePresenter_Factory(membersInjector);
  }
}
