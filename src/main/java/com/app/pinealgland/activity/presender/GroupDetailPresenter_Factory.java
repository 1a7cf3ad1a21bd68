/*
 * Builds GroupDetailPresenter for Dagger. Each get() call takes a GroupModel and a DataManager
 * from their providers, constructs a new presenter with them and then passes it through the
 * members injector before returning it. create() is the static entry point that wraps the three
 * collaborators into a factory.
 */
package com.app.pinealgland.activity.presender;

import com.app.pinealgland.activity.model.GroupModel;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupDetailPresenter_Factory implements Factory<GroupDetailPresenter> {
  private final MembersInjector<GroupDetailPresenter> membersInjector;
  private final Provider<GroupModel> groupModelProvider;
  private final Provider<DataManager> dataManagerProvider;
  public GroupDetailPresenter_Factory(MembersInjector<GroupDetailPresenter> membersInjector, Provider<GroupModel> groupModelProvider, Provider<DataManager> dataManagerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null is stored
    // and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert groupModelProvider != null;
    this.groupModelProvider = groupModelProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GroupDetailPresenter get() {
    // A new presenter is built on every call, with the providers queried each time, so sharing
    // depends on how the providers are scoped.
    return MembersInjectors.injectMembers(membersInjector, new GroupDetailPresenter(groupModelProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<GroupDetailPresenter> create(MembersInjector<GroupDetailPresenter> membersInjector, Provider<GroupModel> groupModelProvider, Provider<DataManager> dataManagerProvider) {
    return new GroupDetailPresenter_Factory(membersInjector, groupModelProvider, dataManagerProvider);
  }
}
