/*
 * Fills the field-injected dataManager of a RecommendManagerPresenter from its provider, after the
 * presenter has been built through its constructor. A null instance is rejected with a
 * NullPointerException before the provider is read.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendManagerPresenter_MembersInjector implements MembersInjector<RecommendManagerPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RecommendManagerPresenter_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<RecommendManagerPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new RecommendManagerPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(RecommendManagerPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether presenters share one DataManager depends on
    // how that provider is bound.
    instance.dataManager = dataManagerProvider.get();
  }
}
