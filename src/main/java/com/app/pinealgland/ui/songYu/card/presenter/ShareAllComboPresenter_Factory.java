/*
 * Hands out ShareAllComboPresenter objects. get() asks the provider for a DataManager, constructs
 * a presenter with it, and lets the members injector process the new object before returning it.
 * No instance is kept, so each get() returns a distinct presenter.
 */
package com.app.pinealgland.ui.songYu.card.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a ShareAllComboPresenter from the dataManager provider.
 */
public final class ShareAllComboPresenter_Factory implements Factory<ShareAllComboPresenter> {
  private final MembersInjector<ShareAllComboPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  /**
   * The non-null checks are asserts, so they fire only when assertions are enabled.
   */
  public ShareAllComboPresenter_Factory(MembersInjector<ShareAllComboPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ShareAllComboPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ShareAllComboPresenter(dataManagerProvider.get()));
  }

  public static Factory<ShareAllComboPresenter> create(MembersInjector<ShareAllComboPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ShareAllComboPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
