/*
 * Gives a LiveRoomMsgFragment its presenter. The single provider is kept at construction, and
 * injectMembers writes one presenter.get() into the fragment's presenter field. A null fragment
 * throws NullPointerException before the provider is called. No data manager or bus is injected
 * here, unlike the activity injectors above.
 */
package com.app.pinealgland.ui.discover.speech.view;

import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomMsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomMsgFragment_MembersInjector implements MembersInjector<LiveRoomMsgFragment> {
  private final Provider<LiveRoomMsgPresenter> presenterProvider;

  public LiveRoomMsgFragment_MembersInjector(
      Provider<LiveRoomMsgPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveRoomMsgFragment> create(
      Provider<LiveRoomMsgPresenter> presenterProvider) {
    return new LiveRoomMsgFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveRoomMsgFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
