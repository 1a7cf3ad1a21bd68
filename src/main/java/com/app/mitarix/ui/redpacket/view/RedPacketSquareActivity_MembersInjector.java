/*
 * Sets the presenter field of an existing RedPacketSquareActivity. The presenter is taken from the
 * provider held since construction each time injectMembers is called. Both the activity and the
 * presenter type come from the com.app.pinealgland package.
 */
package com.app.mitarix.ui.redpacket.view;

import com.app.pinealgland.ui.redpacket.presenter.RedPacketSquarePresenter;
import com.app.pinealgland.ui.redpacket.view.RedPacketSquareActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPacketSquareActivity_MembersInjector implements MembersInjector<RedPacketSquareActivity> {
  private final Provider<RedPacketSquarePresenter> presenterProvider;

  public RedPacketSquareActivity_MembersInjector(
      Provider<RedPacketSquarePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RedPacketSquareActivity instance) {
    // The explicit null check fires even when assertions are disabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned directly from another package, so this presenter field must be public.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RedPacketSquareActivity> create(
      Provider<RedPacketSquarePresenter> presenterProvider) {
    return new RedPacketSquareActivity_MembersInjector(presenterProvider);
  }
}
