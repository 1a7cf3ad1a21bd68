/*
 * Sets the dataManager and presenter fields of a PromotionHistoryActivity, the presenter being a
 * PromotionHistoryActivityPresenter. injectMembers assigns dataManager first and presenter second,
 * taking one fresh get() from each provider per call. Until it runs, both fields are null.
 */
package com.app.pinealgland.ui.mine.generalize.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.generalize.presenter.PromotionHistoryActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionHistoryActivity_MembersInjector implements MembersInjector<PromotionHistoryActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<PromotionHistoryActivityPresenter> presenterProvider;

  public PromotionHistoryActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<PromotionHistoryActivityPresenter> presenterProvider) {
    // Only enforced with assertions enabled; a null provider otherwise shows up as an error in
    // injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromotionHistoryActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<PromotionHistoryActivityPresenter> presenterProvider) {
    return new PromotionHistoryActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PromotionHistoryActivity instance) {
    // A null target throws straight away, before either provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
