/*
 * Injects a RedPacketSendPresenter into the presenter field of an existing RedPacketSendActivity.
 * Each injectMembers call fetches a presenter from the provider and assigns it.
 */
package com.app.mitarix.ui.redpacket.view;

import com.app.mitarix.ui.redpacket.presenter.RedPacketSendPresenter;
import com.app.pinealgland.ui.redpacket.view.RedPacketSendActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPacketSendActivity_MembersInjector implements MembersInjector<RedPacketSendActivity> {
  private final Provider<RedPacketSendPresenter> presenterProvider;

  public RedPacketSendActivity_MembersInjector(
      Provider<RedPacketSendPresenter> presenterProvider) {
    // This check is active only with assertions enabled. Without it, a null provider only fails
    // when injectMembers calls get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RedPacketSendActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is written from another package, so it must be public.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RedPacketSendActivity> create(
      Provider<RedPacketSendPresenter> presenterProvider) {
    return new RedPacketSendActivity_MembersInjector(presenterProvider);
  }
}
