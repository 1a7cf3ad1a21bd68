/*
 * Fills MyListenerActivity's dataManager and presenter fields by direct assignment, so those
 * fields must stay non-private. create only wraps the constructor.
 */
package com.app.pinealgland.ui.songYu.myListener.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.myListener.presenter.MyListenerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets MyListenerActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class MyListenerActivity_MembersInjector implements MembersInjector<MyListenerActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<MyListenerPresenter> presenterProvider;

  public MyListenerActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<MyListenerPresenter> presenterProvider) {
    // The asserts run only with assertions enabled. Otherwise a null provider surfaces as a
    // NullPointerException at the first injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyListenerActivity> create(Provider<DataManager> dataManagerProvider, Provider<MyListenerPresenter> presenterProvider) {
    return new MyListenerActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyListenerActivity instance) {
    // A null activity is refused before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager is set before presenter; whether each get() makes a new object depends on the
    // provider.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
