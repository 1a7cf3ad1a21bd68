/*
 * Fills the two injected fields of a LiveListActivity: injectMembers takes a DataManager and a
 * LiveListActivityPresenter from the providers and assigns dataManager, then presenter. Nothing is
 * fetched when the injector is built through the constructor or create.
 */
package com.app.pinealgland.ui.discover.publicclass.videoList.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.discover.publicclass.videoList.presenter.LiveListActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveListActivity_MembersInjector implements MembersInjector<LiveListActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LiveListActivityPresenter> presenterProvider;

  public LiveListActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<LiveListActivityPresenter> presenterProvider) {
    // These checks only run when Java assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveListActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<LiveListActivityPresenter> presenterProvider) {
    return new LiveListActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LiveListActivity instance) {
    // A null target throws before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
