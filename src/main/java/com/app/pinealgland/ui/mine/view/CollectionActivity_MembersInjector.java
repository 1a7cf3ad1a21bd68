/*
 * Gives CollectionActivity its data layer and presenter from two providers on each injectMembers
 * call. The activity asks for injection first in setUpView, so the presenter is in place before
 * any refresh or delete uses it.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.CollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionActivity_MembersInjector implements MembersInjector<CollectionActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CollectionPresenter> presenterProvider;

  public CollectionActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<CollectionPresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollectionActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CollectionPresenter> presenterProvider) {
    return new CollectionActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CollectionActivity instance) {
    // A null activity is refused with a NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // onRefresh and the delete handler both call through the presenter written here.
    instance.presenter = presenterProvider.get();
  }
}
