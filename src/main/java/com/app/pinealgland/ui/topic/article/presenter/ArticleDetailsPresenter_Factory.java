/*
 * Builds an ArticleDetailsPresenter from a DataManager and an Activity drawn from providers, then
 * runs the members injector on the new object before returning it.
 */
package com.app.pinealgland.ui.topic.article.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleDetailsPresenter_Factory implements Factory<ArticleDetailsPresenter> {
  private final MembersInjector<ArticleDetailsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public ArticleDetailsPresenter_Factory(
      MembersInjector<ArticleDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Asserts run only with assertions enabled, so in a normal run a null argument is stored and
    // fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ArticleDetailsPresenter get() {
    // Every get() makes a fresh presenter; whether the data manager and activity are shared
    // depends on what the providers return.
    return MembersInjectors.injectMembers(
        membersInjector, new ArticleDetailsPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<ArticleDetailsPresenter> create(
      MembersInjector<ArticleDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new ArticleDetailsPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
