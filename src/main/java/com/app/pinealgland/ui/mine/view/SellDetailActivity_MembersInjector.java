/*
 * Sets a SellDetailActivity's dataManager and presenter fields from the two providers handed to
 * create or the constructor. Each call to injectMembers asks both providers for values again.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.SellDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellDetailActivity_MembersInjector implements MembersInjector<SellDetailActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SellDetailPresenter> presenterProvider;

  public SellDetailActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<SellDetailPresenter> presenterProvider) {
    // With Java assertions disabled these checks do nothing, so a null provider shows up only
    // later, as a failure when get is called on it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SellDetailActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SellDetailPresenter> presenterProvider) {
    return new SellDetailActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SellDetailActivity instance) {
    // A null target throws at once, so neither provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
