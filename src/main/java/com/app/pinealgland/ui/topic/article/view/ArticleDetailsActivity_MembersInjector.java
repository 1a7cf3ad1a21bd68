/*
 * Fills the injectable fields of an ArticleDetailsActivity. It holds a DataManager provider and an
 * ArticleDetailsPresenter provider from construction. injectMembers asks each provider once and
 * assigns the result straight to the activity's package-visible fields. create() only wraps the
 * constructor.
 */
package com.app.pinealgland.ui.topic.article.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.topic.article.presenter.ArticleDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailsActivity_MembersInjector implements MembersInjector<ArticleDetailsActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ArticleDetailsPresenter> articleDetailsPresenterProvider;

  public ArticleDetailsActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<ArticleDetailsPresenter> articleDetailsPresenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert articleDetailsPresenterProvider != null;
    this.articleDetailsPresenterProvider = articleDetailsPresenterProvider;
  }

  public static MembersInjector<ArticleDetailsActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ArticleDetailsPresenter> articleDetailsPresenterProvider) {
    return new ArticleDetailsActivity_MembersInjector(dataManagerProvider, articleDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleDetailsActivity instance) {
    // A null activity throws here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether two activities share a presenter depends only
    // on how the providers are scoped.
    instance.dataManager = dataManagerProvider.get();
    instance.articleDetailsPresenter = articleDetailsPresenterProvider.get();
  }
}
