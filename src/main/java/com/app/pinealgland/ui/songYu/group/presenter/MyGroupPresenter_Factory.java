/*
 * Produces MyGroupPresenter instances. Each get() takes one DataManager from the provider,
 * constructs the presenter and passes it through the members injector before returning it.
 */
package com.app.pinealgland.ui.songYu.group.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a MyGroupPresenter from the dataManager provider.
 */
public final class MyGroupPresenter_Factory implements Factory<MyGroupPresenter> {
  private final MembersInjector<MyGroupPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public MyGroupPresenter_Factory(MembersInjector<MyGroupPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyGroupPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new MyGroupPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point. Its arguments are membersInjector first, then dataManagerProvider.
   */
  public static Factory<MyGroupPresenter> create(MembersInjector<MyGroupPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MyGroupPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
