/*
 * Builds NotFoundUserPresenter objects for Dagger: get() calls the no-argument constructor and
 * then passes the new object through the stored members injector.
 */
package com.app.pinealgland.ui.songYu.chat.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a NotFoundUserPresenter.
 */
public final class NotFoundUserPresenter_Factory implements Factory<NotFoundUserPresenter> {
  private final MembersInjector<NotFoundUserPresenter> membersInjector;

  public NotFoundUserPresenter_Factory(MembersInjector<NotFoundUserPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NotFoundUserPresenter get() {
    // Each get() returns a fresh presenter; injectMembers hands back the same instance after
    // injecting it.
    return MembersInjectors.injectMembers(membersInjector, new NotFoundUserPresenter());
  }

  public static Factory<NotFoundUserPresenter> create(MembersInjector<NotFoundUserPresenter> membersInjector) {
    return new NotFoundUserPresenter_Factory(membersInjector);
  }
}
