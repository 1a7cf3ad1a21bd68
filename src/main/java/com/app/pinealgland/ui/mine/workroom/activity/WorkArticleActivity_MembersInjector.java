/*
 * Fills two fields of a WorkArticleActivity from Dagger providers, dataManager and then
 * workArticlePresenter, calling each provider's get() on every injectMembers call.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.workroom.presenter.WorkArticlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkArticleActivity_MembersInjector implements MembersInjector<WorkArticleActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<WorkArticlePresenter> workArticlePresenterProvider;

  public WorkArticleActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<WorkArticlePresenter> workArticlePresenterProvider) {
    // These null checks only run when Java assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert workArticlePresenterProvider != null;
    this.workArticlePresenterProvider = workArticlePresenterProvider;
  }

  /**
   * Takes the same arguments as the constructor and builds a new injector on each call.
   */
  public static MembersInjector<WorkArticleActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<WorkArticlePresenter> workArticlePresenterProvider) {
    return new WorkArticleActivity_MembersInjector(dataManagerProvider, workArticlePresenterProvider);
  }

  @Override
  public void injectMembers(WorkArticleActivity instance) {
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // The presenter lands in the field named workArticlePresenter; renaming that field means
    // changing this assignment too.
    instance.workArticlePresenter = workArticlePresenterProvider.get();
  }
}
