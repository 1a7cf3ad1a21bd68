/*
 * Each get() takes a DataManager from the provider, constructs a new presenter and applies the
 * members injector to it before returning it.
 */
package com.app.pinealgland.ui.songYu.group.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a GroupCourseInfoPresenter from the dataManager provider.
 */
public final class GroupCourseInfoPresenter_Factory implements Factory<GroupCourseInfoPresenter> {
  private final MembersInjector<GroupCourseInfoPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public GroupCourseInfoPresenter_Factory(MembersInjector<GroupCourseInfoPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // These null checks happen only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GroupCourseInfoPresenter get() {
    // MembersInjectors.injectMembers passes the new instance through membersInjector and returns
    // that same instance.
    return MembersInjectors.injectMembers(membersInjector, new GroupCourseInfoPresenter(dataManagerProvider.get()));
  }

  public static Factory<GroupCourseInfoPresenter> create(MembersInjector<GroupCourseInfoPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new GroupCourseInfoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
