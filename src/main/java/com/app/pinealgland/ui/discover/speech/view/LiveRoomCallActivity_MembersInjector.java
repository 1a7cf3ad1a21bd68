/*
 * Fills a LiveRoomCallActivity's dataManager and presenter from two providers stored at
 * construction. Each injectMembers call calls get() once on each provider and assigns the results
 * in that order, so calling it twice replaces both fields with whatever the providers return the
 * second time.
 */
package com.app.pinealgland.ui.discover.speech.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomCallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomCallActivity_MembersInjector implements MembersInjector<LiveRoomCallActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LiveRoomCallPresenter> presenterProvider;

  public LiveRoomCallActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<LiveRoomCallPresenter> presenterProvider) {
    // With assertions disabled these checks do nothing, and a null provider surfaces only as a
    // NullPointerException from injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveRoomCallActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<LiveRoomCallPresenter> presenterProvider) {
    return new LiveRoomCallActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LiveRoomCallActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
