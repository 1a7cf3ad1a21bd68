/*
 * Sets the dataManager and presenter fields of a RefundReasonActivity from two providers; each
 * injectMembers call asks each provider once, dataManager first.
 */
package com.app.pinealgland.ui.songYu.systemNotice.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.systemNotice.presenter.RefundReasonActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets RefundReasonActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class RefundReasonActivity_MembersInjector implements MembersInjector<RefundReasonActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<RefundReasonActivityPresenter> presenterProvider;

  public RefundReasonActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<RefundReasonActivityPresenter> presenterProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider is stored
    // and throws a NullPointerException later at get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RefundReasonActivity> create(Provider<DataManager> dataManagerProvider, Provider<RefundReasonActivityPresenter> presenterProvider) {
    return new RefundReasonActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RefundReasonActivity instance) {
    // A null activity is refused up front, before either provider has been called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
