/*
 * Hands FastServiceActivity its inherited data layer and its presenter, each read from a provider
 * on every injectMembers call. The screen asks for injection first in setUpView, so the price load
 * and the submit handler there find the presenter set.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.FastServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastServiceActivity_MembersInjector implements MembersInjector<FastServiceActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<FastServicePresenter> presenterProvider;

  public FastServiceActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<FastServicePresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FastServiceActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<FastServicePresenter> presenterProvider) {
    return new FastServiceActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FastServiceActivity instance) {
    // A null activity is refused before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
