/*
 * Injects a PacketSendPresenter, not a RedPacketSendPresenter, into the presenter field of a
 * RedPacketSendFragment. Each injectMembers call obtains a presenter from the provider and assigns
 * it.
 */
package com.app.mitarix.ui.redpacket.view;

import com.app.mitarix.ui.redpacket.presenter.PacketSendPresenter;
import com.app.pinealgland.ui.redpacket.view.RedPacketSendFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPacketSendFragment_MembersInjector implements MembersInjector<RedPacketSendFragment> {
  private final Provider<PacketSendPresenter> presenterProvider;

  public RedPacketSendFragment_MembersInjector(Provider<PacketSendPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RedPacketSendFragment instance) {
    // The null check always runs, so a null fragment fails immediately instead of in the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This field belongs to a class in another package, so it has to be public for this write to
    // compile.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RedPacketSendFragment> create(
      Provider<PacketSendPresenter> presenterProvider) {
    return new RedPacketSendFragment_MembersInjector(presenterProvider);
  }
}
