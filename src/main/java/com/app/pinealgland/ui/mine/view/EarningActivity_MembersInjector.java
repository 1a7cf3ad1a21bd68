/*
 * Sets EarningActivity's inherited data layer field and its presenter field from two providers
 * each time injectMembers is called. create and the constructor take the same two providers, in
 * that order.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.EarningActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningActivity_MembersInjector implements MembersInjector<EarningActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<EarningActivityPresenter> presenterProvider;

  public EarningActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<EarningActivityPresenter> presenterProvider) {
    // These asserts guard against null providers only when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EarningActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<EarningActivityPresenter> presenterProvider) {
    return new EarningActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EarningActivity instance) {
    // Injecting into null throws at once and leaves the providers untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
