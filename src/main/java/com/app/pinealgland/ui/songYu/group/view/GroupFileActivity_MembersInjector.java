/*
 * Fills a GroupFileActivity's dataManager and presenter by asking each stored provider and
 * assigning the results straight to the fields. Because it writes the fields directly, it must sit
 * in the activity's package and those fields must not be private.
 */
package com.app.pinealgland.ui.songYu.group.view;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets GroupFileActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class GroupFileActivity_MembersInjector implements MembersInjector<GroupFileActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<GroupFileActivityPresenter> presenterProvider;

  public GroupFileActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<GroupFileActivityPresenter> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null provider is
    // stored and fails later, inside injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupFileActivity> create(Provider<DataManager> dataManagerProvider, Provider<GroupFileActivityPresenter> presenterProvider) {
    return new GroupFileActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GroupFileActivity instance) {
    // A null activity is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
