/*
 * Fills RemarkActivity's two injected fields, the inherited dataManager and its presenter, from
 * stored providers each time injectMembers runs.
 */
package com.app.pinealgland.ui.songYu.remark.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.remark.presenter.RemarkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets RemarkActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class RemarkActivity_MembersInjector implements MembersInjector<RemarkActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<RemarkPresenter> presenterProvider;

  public RemarkActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<RemarkPresenter> presenterProvider) {
    // Null providers are caught here only when assertions are enabled; otherwise the failure shows
    // up at the first injection instead of at construction.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RemarkActivity> create(Provider<DataManager> dataManagerProvider, Provider<RemarkPresenter> presenterProvider) {
    return new RemarkActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RemarkActivity instance) {
    // Checking the target first means a null activity triggers no provider calls and gets a clear
    // message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
