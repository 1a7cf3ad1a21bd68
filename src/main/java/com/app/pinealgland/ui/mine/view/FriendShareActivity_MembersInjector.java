/*
 * Injects a FriendShareActivity with two providers, one for the DataManager and one for the
 * presenter; injectMembers fetches from each on every call and assigns the fields in that order.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.FriendSharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendShareActivity_MembersInjector implements MembersInjector<FriendShareActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<FriendSharePresenter> presenterProvider;

  public FriendShareActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<FriendSharePresenter> presenterProvider) {
    // Each assert guards only when assertions are enabled, so the providers may otherwise be
    // stored as null.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FriendShareActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<FriendSharePresenter> presenterProvider) {
    return new FriendShareActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FriendShareActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager is not declared in FriendShareActivity, so it is a field the activity reaches
    // through its base class.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
