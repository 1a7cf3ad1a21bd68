/*
 * Dagger injector that sets dataManager and presenter on a WriteApplyReasonActivity from two
 * providers. Each injectMembers call asks both providers for a value, in that order.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.workroom.presenter.WriteApplyReasonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteApplyReasonActivity_MembersInjector implements MembersInjector<WriteApplyReasonActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<WriteApplyReasonPresenter> presenterProvider;

  public WriteApplyReasonActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<WriteApplyReasonPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at its first get.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WriteApplyReasonActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<WriteApplyReasonPresenter> presenterProvider) {
    return new WriteApplyReasonActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WriteApplyReasonActivity instance) {
    // A null activity fails at once with a clear NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
