/*
 * Sets the presenter field of a GlobalRedPacketView from a provider. Callers obtain the injector
 * through create() or the constructor, then call injectMembers on an existing view.
 */
package com.app.mitarix.ui.redpacket.view;

import com.app.mitarix.ui.redpacket.presenter.GlobalRedPacketPresenter;
import com.app.pinealgland.ui.redpacket.view.GlobalRedPacketView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalRedPacketView_MembersInjector implements MembersInjector<GlobalRedPacketView> {
  private final Provider<GlobalRedPacketPresenter> presenterProvider;

  public GlobalRedPacketView_MembersInjector(
      Provider<GlobalRedPacketPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GlobalRedPacketView instance) {
    // Unlike the constructor's assert, this null check always runs, so a null view fails
    // immediately with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly from another package, so it must stay public on
    // GlobalRedPacketView.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<GlobalRedPacketView> create(
      Provider<GlobalRedPacketPresenter> presenterProvider) {
    return new GlobalRedPacketView_MembersInjector(presenterProvider);
  }
}
