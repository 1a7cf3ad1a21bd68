/*
 * Dagger factory that builds a new AddMemberPresenter on each get call, from the current
 * DataManager and Activity, then runs the members injector on it. The presenter casts the Activity
 * to AddMemberActivity, so the Activity provider must supply one.
 */
package com.app.pinealgland.ui.mine.workroom.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddMemberPresenter_Factory implements Factory<AddMemberPresenter> {
  private final MembersInjector<AddMemberPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public AddMemberPresenter_Factory(
      MembersInjector<AddMemberPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These checks apply only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddMemberPresenter get() {
    // injectMembers runs the injector on the new presenter and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new AddMemberPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<AddMemberPresenter> create(
      MembersInjector<AddMemberPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new AddMemberPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
