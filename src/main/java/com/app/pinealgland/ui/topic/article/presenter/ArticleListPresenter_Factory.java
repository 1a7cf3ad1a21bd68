/*
 * Makes an ArticleListPresenter from the provided DataManager and Activity and passes it through
 * the members injector before handing it out.
 */
package com.app.pinealgland.ui.topic.article.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleListPresenter_Factory implements Factory<ArticleListPresenter> {
  private final MembersInjector<ArticleListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public ArticleListPresenter_Factory(
      MembersInjector<ArticleListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Checked only when assertions are on; otherwise a null provider is kept until get()
    // dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ArticleListPresenter get() {
    // Each call yields a new presenter, and with it a new adapter and a page count back at 1.
    return MembersInjectors.injectMembers(
        membersInjector, new ArticleListPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  /**
   * Static entry taking the same three arguments as the constructor.
   */
  public static Factory<ArticleListPresenter> create(
      MembersInjector<ArticleListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new ArticleListPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
