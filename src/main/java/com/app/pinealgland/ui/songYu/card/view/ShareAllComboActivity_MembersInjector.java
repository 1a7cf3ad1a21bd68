/*
 * Fills a ShareAllComboActivity's dataManager and presenter fields from the providers passed to
 * create(). ShareAllComboActivity attaches to the presenter right after injecting itself, so the
 * presenter field must be set by the end of injectMembers.
 */
package com.app.pinealgland.ui.songYu.card.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.card.presenter.ShareAllComboPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets ShareAllComboActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class ShareAllComboActivity_MembersInjector implements MembersInjector<ShareAllComboActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<ShareAllComboPresenter> presenterProvider;

  public ShareAllComboActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<ShareAllComboPresenter> presenterProvider) {
    // Assertions guard these only when enabled; otherwise a null provider fails at the first
    // injection.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareAllComboActivity> create(Provider<DataManager> dataManagerProvider, Provider<ShareAllComboPresenter> presenterProvider) {
    return new ShareAllComboActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ShareAllComboActivity instance) {
    // Refuses null before either get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
