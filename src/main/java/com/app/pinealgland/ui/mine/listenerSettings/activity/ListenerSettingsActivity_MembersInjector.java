/*
 * Sets the injected fields of a ListenerSettingsActivity from two providers. create and the
 * constructor only store the providers; nothing is fetched until injectMembers runs on an activity
 * instance.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.ListenerSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenerSettingsActivity_MembersInjector implements MembersInjector<ListenerSettingsActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<ListenerSettingsPresenter> presenterProvider;

  public ListenerSettingsActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<ListenerSettingsPresenter> presenterProvider) {
    // Null providers are only caught here when Java assertions are on.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListenerSettingsActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ListenerSettingsPresenter> presenterProvider) {
    return new ListenerSettingsActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ListenerSettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks each provider once, so the fields get whatever the providers give at
    // that moment.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
