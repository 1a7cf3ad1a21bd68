/*
 * Fills a GroupCourseInfoActivity's dataManager and presenter fields, in that order, with one
 * get() from each provider per injectMembers() call. create() is the static entry point.
 */
package com.app.pinealgland.ui.songYu.group.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.group.presenter.GroupCourseInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets GroupCourseInfoActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class GroupCourseInfoActivity_MembersInjector implements MembersInjector<GroupCourseInfoActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<GroupCourseInfoPresenter> presenterProvider;

  public GroupCourseInfoActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<GroupCourseInfoPresenter> presenterProvider) {
    // These assertions run only when enabled. With them off, a null provider is accepted and fails
    // when injectMembers() calls it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupCourseInfoActivity> create(Provider<DataManager> dataManagerProvider, Provider<GroupCourseInfoPresenter> presenterProvider) {
    return new GroupCourseInfoActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GroupCourseInfoActivity instance) {
    // A null activity throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
