/*
 * Fills a MyClientsListActivity's dataManager and presenter fields, each from its own Provider, in
 * that order. Every injectMembers call asks both providers once, so activities share instances
 * only when the providers return shared ones.
 */
package com.app.pinealgland.ui.songYu.myClient.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.myClient.presenter.MyClientsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets MyClientsListActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class MyClientsListActivity_MembersInjector implements MembersInjector<MyClientsListActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<MyClientsListPresenter> presenterProvider;

  public MyClientsListActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<MyClientsListPresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyClientsListActivity> create(Provider<DataManager> dataManagerProvider, Provider<MyClientsListPresenter> presenterProvider) {
    return new MyClientsListActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyClientsListActivity instance) {
    // A null activity is rejected up front with a NullPointerException instead of failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager is a field the activity inherits, as MyClientsListActivity does not declare it.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
