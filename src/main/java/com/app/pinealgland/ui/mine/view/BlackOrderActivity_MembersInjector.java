/*
 * Wires BlackOrderActivity's inherited data layer field and its presenter field by pulling each
 * from a provider every time injectMembers runs. create is a static shorthand for the constructor
 * with the same two providers.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.BlackOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackOrderActivity_MembersInjector implements MembersInjector<BlackOrderActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<BlackOrderPresenter> presenterProvider;

  public BlackOrderActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<BlackOrderPresenter> presenterProvider) {
    // Null providers are caught here only when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlackOrderActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<BlackOrderPresenter> presenterProvider) {
    return new BlackOrderActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BlackOrderActivity instance) {
    // A null activity is refused with a NullPointerException, and no provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
