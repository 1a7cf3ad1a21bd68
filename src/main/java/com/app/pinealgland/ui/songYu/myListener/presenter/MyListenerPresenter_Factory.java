/*
 * Each get() constructs a new MyListenerPresenter from a DataManager taken from the provider, then
 * runs the members injector over it. Constructor injection therefore happens before any field or
 * method injection.
 */
package com.app.pinealgland.ui.songYu.myListener.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a MyListenerPresenter from the dataManager provider.
 */
public final class MyListenerPresenter_Factory implements Factory<MyListenerPresenter> {
  private final MembersInjector<MyListenerPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public MyListenerPresenter_Factory(MembersInjector<MyListenerPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // These asserts fire only with assertions enabled; otherwise a null surfaces at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyListenerPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it was given, after injecting it.
    return MembersInjectors.injectMembers(membersInjector, new MyListenerPresenter(dataManagerProvider.get()));
  }

  public static Factory<MyListenerPresenter> create(MembersInjector<MyListenerPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MyListenerPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
