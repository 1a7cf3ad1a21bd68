/*
 * Sets a MediaPlayerActivity's three injected fields: dataManager, the presenter and the bus. The
 * activity does not declare dataManager, so that field comes from its superclass. Providers are
 * stored once, and each injectMembers call takes one get() from each in the order dataManager,
 * presenter, bus. The create factory takes its arguments in that same order.
 */
package com.app.pinealgland.ui.discover.speech.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.discover.speech.presenter.MediaPlayerActivityPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaPlayerActivity_MembersInjector implements MembersInjector<MediaPlayerActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MediaPlayerActivityPresenter> presenterProvider;

  private final Provider<Bus> busProvider;

  public MediaPlayerActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<MediaPlayerActivityPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    // Like the other checks here, these fire only with assertions on.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<MediaPlayerActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<MediaPlayerActivityPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    return new MediaPlayerActivity_MembersInjector(dataManagerProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(MediaPlayerActivity instance) {
    // Throws for a null activity before any provider's get() is called, so no object is obtained
    // for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }
}
