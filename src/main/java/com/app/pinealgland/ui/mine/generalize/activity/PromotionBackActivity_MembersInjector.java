/*
 * Sets the dataManager and presenter fields of a PromotionBackActivity. injectMembers assigns
 * dataManager and then presenter, calling each provider once per call. The activity must be
 * injected before it reads presenter, which otherwise stays null.
 */
package com.app.pinealgland.ui.mine.generalize.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.generalize.presenter.PromotionBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionBackActivity_MembersInjector implements MembersInjector<PromotionBackActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<PromotionBackPresenter> presenterProvider;

  public PromotionBackActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<PromotionBackPresenter> presenterProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromotionBackActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<PromotionBackPresenter> presenterProvider) {
    return new PromotionBackActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PromotionBackActivity instance) {
    // A null activity is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
