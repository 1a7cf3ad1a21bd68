/*
 * Fills a SearchClientActivity's inherited dataManager field and its presenter field from two
 * Providers, in that order, calling get() on each once per injectMembers call. Two activities
 * receive the same presenter only if presenterProvider returns the same object.
 */
package com.app.pinealgland.ui.songYu.myClient.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.myClient.presenter.SearchClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets SearchClientActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class SearchClientActivity_MembersInjector implements MembersInjector<SearchClientActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SearchClientPresenter> presenterProvider;

  /**
   * Both null checks are asserts and run only when assertions are enabled.
   */
  public SearchClientActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<SearchClientPresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchClientActivity> create(Provider<DataManager> dataManagerProvider, Provider<SearchClientPresenter> presenterProvider) {
    return new SearchClientActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchClientActivity instance) {
    // Injecting into null throws a NullPointerException with a fixed message instead of failing on
    // a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
