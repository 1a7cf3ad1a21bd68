/*
 * Dagger factory for ListenerListPresenter. get builds the presenter from the DataManager its
 * provider returns and then hands the instance to the members injector before returning it. create
 * is a static wrapper around the constructor. The null asserts take effect only with assertions
 * enabled.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListenerListPresenter_Factory implements Factory<ListenerListPresenter> {
  private final MembersInjector<ListenerListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ListenerListPresenter_Factory(
      MembersInjector<ListenerListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ListenerListPresenter get() {
    // A new presenter is made on every call, with a DataManager fetched from the provider each
    // time.
    return MembersInjectors.injectMembers(
        membersInjector, new ListenerListPresenter(dataManagerProvider.get()));
  }

  public static Factory<ListenerListPresenter> create(
      MembersInjector<ListenerListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ListenerListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
