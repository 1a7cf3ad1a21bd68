/*
 * Fills an existing ActivityComment's dataManager and presenter fields from their providers,
 * asking each provider once per injectMembers call.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.ActivityCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityComment_MembersInjector implements MembersInjector<ActivityComment> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<ActivityCommentPresenter> presenterProvider;

  public ActivityComment_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<ActivityCommentPresenter> presenterProvider) {
    // These asserts only take effect with JVM assertions enabled. Otherwise a null provider is
    // stored and throws when injectMembers uses it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityComment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ActivityCommentPresenter> presenterProvider) {
    return new ActivityComment_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ActivityComment instance) {
    // A null activity is rejected with NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so they must not be private in ActivityComment.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
