/*
 * Creates a GroupCreatePresenter on each get() call: a new instance from the provided DataManager,
 * after which the members injector fills any injected fields before returning it.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupCreatePresenter_Factory implements Factory<GroupCreatePresenter> {
  private final MembersInjector<GroupCreatePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public GroupCreatePresenter_Factory(
      MembersInjector<GroupCreatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Evaluated only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GroupCreatePresenter get() {
    // A new presenter is built on every call; the constructor gets its DataManager before member
    // injection runs.
    return MembersInjectors.injectMembers(
        membersInjector, new GroupCreatePresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the injector and the provider in a new factory.
   */
  public static Factory<GroupCreatePresenter> create(
      MembersInjector<GroupCreatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new GroupCreatePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
