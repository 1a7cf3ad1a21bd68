/*
 * Assigns ShareComboActivity's dataManager and presenter from two providers kept by the
 * constructor or by create. Each injectMembers call asks both providers once and writes the
 * results directly into the activity's fields.
 */
package com.app.pinealgland.ui.songYu.combo.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.combo.presenter.ShareComboPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets ShareComboActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class ShareComboActivity_MembersInjector implements MembersInjector<ShareComboActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<ShareComboPresenter> presenterProvider;

  public ShareComboActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<ShareComboPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is kept and fails at
    // injection.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareComboActivity> create(Provider<DataManager> dataManagerProvider, Provider<ShareComboPresenter> presenterProvider) {
    return new ShareComboActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ShareComboActivity instance) {
    // A null activity fails here, before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the dataManager field ShareComboActivity inherits, since the class does not declare
    // one.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
