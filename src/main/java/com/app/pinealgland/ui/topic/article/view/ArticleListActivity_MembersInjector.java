/*
 * Fills the injectable fields of an ArticleListActivity. Both providers are kept from
 * construction, and injectMembers asks each one once and writes the results into the activity's
 * dataManager and presenter fields. create() only wraps the constructor.
 */
package com.app.pinealgland.ui.topic.article.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.topic.article.presenter.ArticleListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleListActivity_MembersInjector implements MembersInjector<ArticleListActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ArticleListPresenter> presenterProvider;

  public ArticleListActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<ArticleListPresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArticleListActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ArticleListPresenter> presenterProvider) {
    return new ArticleListActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ArticleListActivity instance) {
    // A null activity throws here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so the activity gets whatever instance their scope hands
    // out.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
