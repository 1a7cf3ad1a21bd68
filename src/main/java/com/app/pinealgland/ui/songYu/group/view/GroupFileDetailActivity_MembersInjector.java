/*
 * Sets a GroupFileDetailActivity's dataManager and presenter by calling get() on the two providers
 * it was built with, dataManager first. It writes the results straight into the fields, so the
 * class has to share the activity's package.
 */
package com.app.pinealgland.ui.songYu.group.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.group.presenter.GroupFileDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets GroupFileDetailActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class GroupFileDetailActivity_MembersInjector implements MembersInjector<GroupFileDetailActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<GroupFileDetailActivityPresenter> presenterProvider;

  public GroupFileDetailActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<GroupFileDetailActivityPresenter> presenterProvider) {
    // Checked only with Java assertions enabled. Without them a null provider is kept, and the
    // failure moves to injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupFileDetailActivity> create(Provider<DataManager> dataManagerProvider, Provider<GroupFileDetailActivityPresenter> presenterProvider) {
    return new GroupFileDetailActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GroupFileDetailActivity instance) {
    // A null activity is refused with a NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
