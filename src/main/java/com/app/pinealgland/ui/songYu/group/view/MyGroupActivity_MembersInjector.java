/*
 * Sets a MyGroupActivity's dataManager and presenter from the two providers given at construction,
 * calling each provider's get() and assigning directly. Direct assignment means the fields must be
 * non-private and reachable from this package.
 */
package com.app.pinealgland.ui.songYu.group.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.group.presenter.MyGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets MyGroupActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class MyGroupActivity_MembersInjector implements MembersInjector<MyGroupActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<MyGroupPresenter> presenterProvider;

  public MyGroupActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<MyGroupPresenter> presenterProvider) {
    // Assertions only: with them disabled a null provider slips through and surfaces in
    // injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyGroupActivity> create(Provider<DataManager> dataManagerProvider, Provider<MyGroupPresenter> presenterProvider) {
    return new MyGroupActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyGroupActivity instance) {
    // A null activity throws before any provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
