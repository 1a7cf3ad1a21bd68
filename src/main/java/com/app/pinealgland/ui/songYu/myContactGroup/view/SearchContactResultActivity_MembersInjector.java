/*
 * Fills SearchContactResultActivity's dataManager and presenter fields by direct assignment, so
 * both must remain non-private and visible in this package. create only wraps the constructor.
 */
package com.app.pinealgland.ui.songYu.myContactGroup.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.myContactGroup.presenter.SearchContactResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets SearchContactResultActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class SearchContactResultActivity_MembersInjector implements MembersInjector<SearchContactResultActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SearchContactResultPresenter> presenterProvider;

  public SearchContactResultActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<SearchContactResultPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider is accepted here
    // and throws a NullPointerException at the first get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchContactResultActivity> create(Provider<DataManager> dataManagerProvider, Provider<SearchContactResultPresenter> presenterProvider) {
    return new SearchContactResultActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchContactResultActivity instance) {
    // A null activity is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager is assigned before presenter; whether each object is new depends on its
    // provider.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
