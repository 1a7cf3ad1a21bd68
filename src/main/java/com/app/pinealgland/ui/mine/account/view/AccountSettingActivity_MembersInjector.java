/*
 * Sets AccountSettingActivity's dataManager and presenter from two providers. create wraps the
 * constructor; injectMembers throws on a null activity, then asks each provider for a value on
 * every call, dataManager first and presenter second. The constructor's assert null checks run
 * only when Java assertions are enabled, so a null provider otherwise fails at injection time.
 */
package com.app.pinealgland.ui.mine.account.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.account.presenter.AccountSettingActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSettingActivity_MembersInjector implements MembersInjector<AccountSettingActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<AccountSettingActivityPresenter> presenterProvider;

  public AccountSettingActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<AccountSettingActivityPresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountSettingActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<AccountSettingActivityPresenter> presenterProvider) {
    return new AccountSettingActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AccountSettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so a second injection can replace both fields.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
