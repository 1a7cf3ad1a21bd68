/*
 * Sets the presenter field of an existing RedPacketRobDetailActivity from a provider. The injector
 * is built through create() or the constructor, and injectMembers then fetches a presenter and
 * assigns it.
 */
package com.app.mitarix.ui.redpacket.view;

import com.app.mitarix.ui.redpacket.presenter.RedPacketRobDetailPresenter;
import com.app.pinealgland.ui.redpacket.view.RedPacketRobDetailActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPacketRobDetailActivity_MembersInjector implements MembersInjector<RedPacketRobDetailActivity> {
  private final Provider<RedPacketRobDetailPresenter> presenterProvider;

  public RedPacketRobDetailActivity_MembersInjector(
      Provider<RedPacketRobDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RedPacketRobDetailActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment across packages requires this presenter field to be public.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RedPacketRobDetailActivity> create(
      Provider<RedPacketRobDetailPresenter> presenterProvider) {
    return new RedPacketRobDetailActivity_MembersInjector(presenterProvider);
  }
}
