/*
 * Sets the injected fields of a RecommendPackageSearchActivity: a DataManager, a
 * RecommendPackageSearchPresenter and a RecommendManagerPresenter. create wraps the three
 * providers, and each injectMembers call asks every provider for one value and writes it straight
 * into the activity, so the target fields must be non-private and visible from this package.
 */
package com.app.pinealgland.ui.dispatch;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.dispatch.presenter.RecommendManagerPresenter;
import com.app.pinealgland.ui.dispatch.presenter.RecommendPackageSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendPackageSearchActivity_MembersInjector implements MembersInjector<RecommendPackageSearchActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RecommendPackageSearchPresenter> searchPresenterProvider;

  private final Provider<RecommendManagerPresenter> recommendManagerPresenterProvider;

  public RecommendPackageSearchActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<RecommendPackageSearchPresenter> searchPresenterProvider,
      Provider<RecommendManagerPresenter> recommendManagerPresenterProvider) {
    // These asserts apply only with assertions enabled; a null provider otherwise fails at its
    // first get() during injection.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert searchPresenterProvider != null;
    this.searchPresenterProvider = searchPresenterProvider;
    assert recommendManagerPresenterProvider != null;
    this.recommendManagerPresenterProvider = recommendManagerPresenterProvider;
  }

  public static MembersInjector<RecommendPackageSearchActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<RecommendPackageSearchPresenter> searchPresenterProvider,
      Provider<RecommendManagerPresenter> recommendManagerPresenterProvider) {
    return new RecommendPackageSearchActivity_MembersInjector(dataManagerProvider, searchPresenterProvider, recommendManagerPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendPackageSearchActivity instance) {
    // Stops on a null activity before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // The search presenter and the manager presenter are filled independently, each from its own
    // provider.
    instance.searchPresenter = searchPresenterProvider.get();
    instance.recommendManagerPresenter = recommendManagerPresenterProvider.get();
  }
}
