/*
 * Fills the injected fields of an AccuracySearchResultActivity: injectMembers assigns dataManager
 * and then accuracySearchResultPresenter from their providers.
 */
package com.app.pinealgland.ui.listener.view.Search.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.listener.view.Search.presenter.AccuracySearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccuracySearchResultActivity_MembersInjector implements MembersInjector<AccuracySearchResultActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AccuracySearchResultPresenter> accuracySearchResultPresenterProvider;

  public AccuracySearchResultActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<AccuracySearchResultPresenter> accuracySearchResultPresenterProvider) {
    // The asserts guard against null providers only when Java assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert accuracySearchResultPresenterProvider != null;
    this.accuracySearchResultPresenterProvider = accuracySearchResultPresenterProvider;
  }

  public static MembersInjector<AccuracySearchResultActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<AccuracySearchResultPresenter> accuracySearchResultPresenterProvider) {
    return new AccuracySearchResultActivity_MembersInjector(dataManagerProvider, accuracySearchResultPresenterProvider);
  }

  @Override
  public void injectMembers(AccuracySearchResultActivity instance) {
    // A null activity is refused with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call asks both providers again; whether that yields new objects depends
    // on the providers themselves.
    instance.dataManager = dataManagerProvider.get();
    instance.accuracySearchResultPresenter = accuracySearchResultPresenterProvider.get();
  }
}
