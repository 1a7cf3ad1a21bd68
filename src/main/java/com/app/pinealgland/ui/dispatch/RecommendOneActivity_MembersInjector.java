/*
 * Sets the injected fields of a RecommendOneActivity: a DataManager, a ListenerListPresenter and a
 * RecommendManagerPresenter. create builds the injector around the three providers, and each
 * injectMembers call asks every provider for one value and writes it directly into the activity's
 * field, so those fields must stay reachable from this package.
 */
package com.app.pinealgland.ui.dispatch;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.dispatch.presenter.ListenerListPresenter;
import com.app.pinealgland.ui.dispatch.presenter.RecommendManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendOneActivity_MembersInjector implements MembersInjector<RecommendOneActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ListenerListPresenter> listenerListPresenterProvider;

  private final Provider<RecommendManagerPresenter> recommendManagerPresenterProvider;

  public RecommendOneActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<ListenerListPresenter> listenerListPresenterProvider,
      Provider<RecommendManagerPresenter> recommendManagerPresenterProvider) {
    // Active only with assertions enabled; when they are off, a null provider surfaces as an
    // exception when injectMembers calls it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert listenerListPresenterProvider != null;
    this.listenerListPresenterProvider = listenerListPresenterProvider;
    assert recommendManagerPresenterProvider != null;
    this.recommendManagerPresenterProvider = recommendManagerPresenterProvider;
  }

  public static MembersInjector<RecommendOneActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ListenerListPresenter> listenerListPresenterProvider,
      Provider<RecommendManagerPresenter> recommendManagerPresenterProvider) {
    return new RecommendOneActivity_MembersInjector(dataManagerProvider, listenerListPresenterProvider, recommendManagerPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendOneActivity instance) {
    // Guards against a null activity before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // Assignment follows field order: data manager first, then the list presenter, then the
    // manager presenter.
    instance.listenerListPresenter = listenerListPresenterProvider.get();
    instance.recommendManagerPresenter = recommendManagerPresenterProvider.get();
  }
}
