/*
 * Builds a CreateGroupPresenter through its constructor and then runs the members injector over
 * it. Both the constructor argument and any injected fields are filled before the instance is
 * returned.
 */
package com.app.pinealgland.ui.songYu.group.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a CreateGroupPresenter from the dataManager provider.
 */
public final class CreateGroupPresenter_Factory implements Factory<CreateGroupPresenter> {
  private final MembersInjector<CreateGroupPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public CreateGroupPresenter_Factory(MembersInjector<CreateGroupPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // Assertions are checked only when enabled. With them off, a null argument is stored and fails
    // only at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CreateGroupPresenter get() {
    // Each get() asks the provider for a DataManager and constructs a new presenter.
    return MembersInjectors.injectMembers(membersInjector, new CreateGroupPresenter(dataManagerProvider.get()));
  }

  public static Factory<CreateGroupPresenter> create(MembersInjector<CreateGroupPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new CreateGroupPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
