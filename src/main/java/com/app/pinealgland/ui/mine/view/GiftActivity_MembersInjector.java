/*
 * Supplies a GiftActivity with its DataManager and its GiftPresenter from two stored providers;
 * injectMembers calls get() on each and assigns the results, data manager first.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.GiftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftActivity_MembersInjector implements MembersInjector<GiftActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<GiftPresenter> presenterProvider;

  public GiftActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<GiftPresenter> presenterProvider) {
    // Both asserts take effect only with assertions enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GiftActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<GiftPresenter> presenterProvider) {
    return new GiftActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GiftActivity instance) {
    // Rejects a null activity with NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager comes from the base activity side, since GiftActivity itself declares only
    // presenter.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
