/*
 * Fills a LiveRoomEndActivity's dataManager and presenter. The constructor or create keeps the two
 * providers, and each injectMembers call takes one get() from each and assigns it, dataManager
 * first.
 */
package com.app.pinealgland.ui.discover.speech.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomEndPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomEndActivity_MembersInjector implements MembersInjector<LiveRoomEndActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LiveRoomEndPresenter> presenterProvider;

  public LiveRoomEndActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<LiveRoomEndPresenter> presenterProvider) {
    // These asserts guard the providers only when assertions are enabled; create passes its
    // arguments straight through, so the same holds for it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveRoomEndActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<LiveRoomEndPresenter> presenterProvider) {
    return new LiveRoomEndActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LiveRoomEndActivity instance) {
    // A null instance throws before either provider is touched, with a message naming the null
    // reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
