/*
 * Sets the data manager and quick-match presenter of a QuickMatchActivity from two providers when
 * injectMembers runs. Both fields are assigned on every call, each taking whatever its provider's
 * get returns at that moment, and the constructor only stores the providers.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.listener.presenter.QuickMatchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickMatchActivity_MembersInjector implements MembersInjector<QuickMatchActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<QuickMatchPresenter> presenterProvider;

  public QuickMatchActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<QuickMatchPresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuickMatchActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<QuickMatchPresenter> presenterProvider) {
    return new QuickMatchActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(QuickMatchActivity instance) {
    if (instance == null) {
      // A null target throws before either provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
