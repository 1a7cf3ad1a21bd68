/*
 * Builds a new GroupMemberPresenter on each get. It takes a DataManager from the provider, passes
 * it to the constructor, then hands the new object to the members injector and returns it. Both
 * collaborators are fixed at construction.
 */
package com.app.pinealgland.activity.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupMemberPresenter_Factory implements Factory<GroupMemberPresenter> {
  private final MembersInjector<GroupMemberPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public GroupMemberPresenter_Factory(
      MembersInjector<GroupMemberPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // The asserts check for null only when the runtime has assertions enabled; otherwise a null
    // provider fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GroupMemberPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new GroupMemberPresenter(dataManagerProvider.get()));
  }

  public static Factory<GroupMemberPresenter> create(
      MembersInjector<GroupMemberPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new GroupMemberPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
