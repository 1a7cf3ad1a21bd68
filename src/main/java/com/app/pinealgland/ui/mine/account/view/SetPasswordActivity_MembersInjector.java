/*
 * Sets SetPasswordActivity's dataManager and presenter from two providers. create wraps the
 * constructor; injectMembers throws on a null activity, then asks each provider for a value on
 * each call, dataManager first and presenter second. The constructor's assert checks run only when
 * Java assertions are enabled, so a null provider otherwise fails at injection.
 */
package com.app.pinealgland.ui.mine.account.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.account.presenter.SetPasswordActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordActivity_MembersInjector implements MembersInjector<SetPasswordActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SetPasswordActivityPresenter> presenterProvider;

  public SetPasswordActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<SetPasswordActivityPresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetPasswordActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SetPasswordActivityPresenter> presenterProvider) {
    return new SetPasswordActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so a repeated injection replaces both fields.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
