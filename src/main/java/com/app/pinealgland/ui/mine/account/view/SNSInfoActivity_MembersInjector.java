/*
 * Sets SNSInfoActivity's dataManager and presenter from two providers. create wraps the
 * constructor; injectMembers throws on a null activity, then asks each provider for a value on
 * each call, dataManager first and presenter second. The constructor's assert checks run only when
 * Java assertions are enabled, so a null provider otherwise fails at injection.
 */
package com.app.pinealgland.ui.mine.account.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.account.presenter.SNSInfoActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SNSInfoActivity_MembersInjector implements MembersInjector<SNSInfoActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SNSInfoActivityPresenter> presenterProvider;

  public SNSInfoActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<SNSInfoActivityPresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SNSInfoActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SNSInfoActivityPresenter> presenterProvider) {
    return new SNSInfoActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SNSInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so a repeated injection replaces both fields.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
