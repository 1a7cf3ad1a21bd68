/*
 * Fills a LiveRoomActivity's injected fields from three providers. The constructor or create
 * stores the providers. Each injectMembers call then calls get() on every provider and writes
 * dataManager, presenter and bus onto the instance, in that order. Whether get() returns a new or
 * a shared object depends on the bindings behind each provider.
 */
package com.app.pinealgland.ui.discover.speech.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomActivity_MembersInjector implements MembersInjector<LiveRoomActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LiveRoomPresenter> presenterProvider;

  private final Provider<Bus> busProvider;

  public LiveRoomActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<LiveRoomPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    // These asserts only run with JVM assertions enabled; otherwise a null provider passes here
    // and fails later, at get() inside injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<LiveRoomActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<LiveRoomPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    return new LiveRoomActivity_MembersInjector(dataManagerProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(LiveRoomActivity instance) {
    // A null activity is rejected before any provider is asked, so no get() runs for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }
}
