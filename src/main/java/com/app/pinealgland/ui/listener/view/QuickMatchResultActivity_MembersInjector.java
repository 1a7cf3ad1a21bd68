/*
 * Gives a QuickMatchResultActivity its data manager and result presenter from two providers at
 * injectMembers time. create is a plain factory over the constructor, which stores the providers
 * and rejects null ones only when Java assertions are enabled.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.listener.presenter.QuickMatchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickMatchResultActivity_MembersInjector implements MembersInjector<QuickMatchResultActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<QuickMatchResultPresenter> presenterProvider;

  public QuickMatchResultActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<QuickMatchResultPresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuickMatchResultActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<QuickMatchResultPresenter> presenterProvider) {
    return new QuickMatchResultActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(QuickMatchResultActivity instance) {
    // A null target throws before either provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set on every call, so a second injection replaces them with the providers'
    // current values.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
