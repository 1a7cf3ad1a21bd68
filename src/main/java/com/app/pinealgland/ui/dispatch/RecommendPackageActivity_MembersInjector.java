/*
 * Sets the injected fields of a RecommendPackageActivity: a DataManager, a
 * RecommendPackagePresenter and a RecommendManagerPresenter. create puts the three providers into
 * a new injector, and each injectMembers call takes one value from every provider and assigns it
 * directly to the activity field of the same role, with no lookups beyond those three get() calls.
 */
package com.app.pinealgland.ui.dispatch;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.dispatch.presenter.RecommendManagerPresenter;
import com.app.pinealgland.ui.dispatch.presenter.RecommendPackagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendPackageActivity_MembersInjector implements MembersInjector<RecommendPackageActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RecommendPackagePresenter> recommendPackagePresenterProvider;

  private final Provider<RecommendManagerPresenter> recommendManagerPresenterProvider;

  public RecommendPackageActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<RecommendPackagePresenter> recommendPackagePresenterProvider,
      Provider<RecommendManagerPresenter> recommendManagerPresenterProvider) {
    // Evaluated only when assertions are enabled; otherwise a null provider is first noticed when
    // injectMembers calls its get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert recommendPackagePresenterProvider != null;
    this.recommendPackagePresenterProvider = recommendPackagePresenterProvider;
    assert recommendManagerPresenterProvider != null;
    this.recommendManagerPresenterProvider = recommendManagerPresenterProvider;
  }

  public static MembersInjector<RecommendPackageActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<RecommendPackagePresenter> recommendPackagePresenterProvider,
      Provider<RecommendManagerPresenter> recommendManagerPresenterProvider) {
    return new RecommendPackageActivity_MembersInjector(dataManagerProvider, recommendPackagePresenterProvider, recommendManagerPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendPackageActivity instance) {
    // A null activity is rejected up front with a message naming the problem.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // The package presenter and the manager presenter come from separate providers and land in
    // separate fields.
    instance.recommendPackagePresenter = recommendPackagePresenterProvider.get();
    instance.recommendManagerPresenter = recommendManagerPresenterProvider.get();
  }
}
