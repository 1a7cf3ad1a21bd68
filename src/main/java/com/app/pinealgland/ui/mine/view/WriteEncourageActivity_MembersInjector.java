/*
 * Fills two fields of a WriteEncourageActivity from Dagger providers, dataManager and then
 * presenter, calling each provider's get() on every injectMembers call.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.WriteEncourageActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteEncourageActivity_MembersInjector implements MembersInjector<WriteEncourageActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<WriteEncourageActivityPresenter> presenterProvider;

  public WriteEncourageActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<WriteEncourageActivityPresenter> presenterProvider) {
    // These null checks only run when Java assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Takes the same arguments as the constructor and builds a new injector on each call.
   */
  public static MembersInjector<WriteEncourageActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<WriteEncourageActivityPresenter> presenterProvider) {
    return new WriteEncourageActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WriteEncourageActivity instance) {
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // Whether this presenter is shared with other screens depends on how its provider is bound.
    instance.presenter = presenterProvider.get();
  }
}
