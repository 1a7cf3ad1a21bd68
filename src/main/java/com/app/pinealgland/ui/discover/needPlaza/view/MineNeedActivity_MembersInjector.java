/*
 * Fills the injected fields of a MineNeedActivity: injectMembers takes one value from each
 * provider and stores them in dataManager and presenter, in that order. The constructor and create
 * only keep the providers, so nothing is fetched until injection, and each injection asks the
 * providers again.
 */
package com.app.pinealgland.ui.discover.needPlaza.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.discover.needPlaza.presenter.MineNeedActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineNeedActivity_MembersInjector implements MembersInjector<MineNeedActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MineNeedActivityPresenter> presenterProvider;

  public MineNeedActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<MineNeedActivityPresenter> presenterProvider) {
    // These null checks only run when Java assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineNeedActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<MineNeedActivityPresenter> presenterProvider) {
    return new MineNeedActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MineNeedActivity instance) {
    // A null target is refused with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
