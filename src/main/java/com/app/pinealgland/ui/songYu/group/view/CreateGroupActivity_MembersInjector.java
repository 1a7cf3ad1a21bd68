/*
 * Fills a CreateGroupActivity's dataManager and presenter fields, in that order. Each
 * injectMembers() call asks each provider once, and create() is the static entry point.
 */
package com.app.pinealgland.ui.songYu.group.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.group.presenter.CreateGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets CreateGroupActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class CreateGroupActivity_MembersInjector implements MembersInjector<CreateGroupActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CreateGroupPresenter> presenterProvider;

  public CreateGroupActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<CreateGroupPresenter> presenterProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider fails at
    // injectMembers().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateGroupActivity> create(Provider<DataManager> dataManagerProvider, Provider<CreateGroupPresenter> presenterProvider) {
    return new CreateGroupActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreateGroupActivity instance) {
    // A null target is rejected before either provider is called, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
