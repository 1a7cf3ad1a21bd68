/*
 * Makes ActivityCommentPresenter objects for Dagger. get() pulls a DataManager and an Activity
 * from their providers and passes both to the constructor. It runs the members injector on the
 * result before returning it; create() is a static wrapper for the constructor.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivityCommentPresenter_Factory implements Factory<ActivityCommentPresenter> {
  private final MembersInjector<ActivityCommentPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public ActivityCommentPresenter_Factory(
      MembersInjector<ActivityCommentPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Assertions check the three providers for null only when enabled; otherwise nulls are stored
    // as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityCommentPresenter get() {
    // No instance is cached, so each get() yields a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new ActivityCommentPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<ActivityCommentPresenter> create(
      MembersInjector<ActivityCommentPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new ActivityCommentPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
