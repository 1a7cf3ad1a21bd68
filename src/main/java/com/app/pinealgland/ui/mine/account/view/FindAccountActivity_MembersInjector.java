/*
 * Sets FindAccountActivity's dataManager and presenter from two providers. create wraps the
 * constructor; injectMembers throws on a null activity, then asks each provider for a value on
 * each call, dataManager first and presenter second. The assert null checks run only when Java
 * assertions are enabled, so a null provider otherwise fails when injecting.
 */
package com.app.pinealgland.ui.mine.account.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.account.presenter.FindAccountActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindAccountActivity_MembersInjector implements MembersInjector<FindAccountActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<FindAccountActivityPresenter> presenterProvider;

  public FindAccountActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<FindAccountActivityPresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindAccountActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<FindAccountActivityPresenter> presenterProvider) {
    return new FindAccountActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FindAccountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so a repeated injection replaces both fields.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
