/*
 * Gives a GroupListActivity its dataManager and presenter by calling each stored provider once per
 * injectMembers call and writing into the fields directly. That is why the fields must be visible
 * from this package.
 */
package com.app.pinealgland.ui.songYu.group.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.group.presenter.GroupListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets GroupListActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class GroupListActivity_MembersInjector implements MembersInjector<GroupListActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<GroupListPresenter> presenterProvider;

  public GroupListActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<GroupListPresenter> presenterProvider) {
    // These asserts only fire when assertions are enabled. Otherwise a null provider is accepted
    // here and throws on its first use.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupListActivity> create(Provider<DataManager> dataManagerProvider, Provider<GroupListPresenter> presenterProvider) {
    return new GroupListActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GroupListActivity instance) {
    // Fails fast on a null target, so neither provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
