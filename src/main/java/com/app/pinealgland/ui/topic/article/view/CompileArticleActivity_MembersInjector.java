/*
 * Fills the injectable fields of a CompileArticleActivity. injectMembers asks the DataManager
 * provider and the CompileArticlePresenter provider, both stored at construction, and assigns the
 * results directly to the activity's dataManager and presenter fields. create() only wraps the
 * constructor.
 */
package com.app.pinealgland.ui.topic.article.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.topic.article.presenter.CompileArticlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompileArticleActivity_MembersInjector implements MembersInjector<CompileArticleActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompileArticlePresenter> presenterProvider;

  public CompileArticleActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<CompileArticlePresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompileArticleActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompileArticlePresenter> presenterProvider) {
    return new CompileArticleActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CompileArticleActivity instance) {
    // A null activity throws here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // The presenter is taken from its provider on each call, so its scope decides whether the
    // instance is shared.
    instance.presenter = presenterProvider.get();
  }
}
