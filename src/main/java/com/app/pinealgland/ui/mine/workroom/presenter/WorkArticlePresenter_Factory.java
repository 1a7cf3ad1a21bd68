/*
 * Supplies WorkArticlePresenter instances for injection: get() asks the two providers for a
 * DataManager and an Activity, builds a new presenter through its constructor, then lets the
 * members injector fill any injected fields before returning it. Nothing is cached, so each get()
 * yields a separate presenter.
 */
package com.app.pinealgland.ui.mine.workroom.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkArticlePresenter_Factory implements Factory<WorkArticlePresenter> {
  private final MembersInjector<WorkArticlePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public WorkArticlePresenter_Factory(
      MembersInjector<WorkArticlePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These checks run only with Java assertions enabled; without them a null provider fails
    // later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public WorkArticlePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new WorkArticlePresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<WorkArticlePresenter> create(
      MembersInjector<WorkArticlePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new WorkArticlePresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
