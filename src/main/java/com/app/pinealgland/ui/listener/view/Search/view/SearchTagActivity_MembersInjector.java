/*
 * Sets the injected fields of a SearchTagActivity: injectMembers fills dataManager and then
 * searchTagPresenter, asking each provider again on every call.
 */
package com.app.pinealgland.ui.listener.view.Search.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.listener.view.Search.presenter.SearchTagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTagActivity_MembersInjector implements MembersInjector<SearchTagActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SearchTagPresenter> searchTagPresenterProvider;

  public SearchTagActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<SearchTagPresenter> searchTagPresenterProvider) {
    // The asserts reject null providers only when Java assertions are enabled; otherwise the
    // failure shows up at injection.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert searchTagPresenterProvider != null;
    this.searchTagPresenterProvider = searchTagPresenterProvider;
  }

  public static MembersInjector<SearchTagActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SearchTagPresenter> searchTagPresenterProvider) {
    return new SearchTagActivity_MembersInjector(dataManagerProvider, searchTagPresenterProvider);
  }

  @Override
  public void injectMembers(SearchTagActivity instance) {
    // Injecting into null fails with a NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.searchTagPresenter = searchTagPresenterProvider.get();
  }
}
