/*
 * Supplies ShareComboPresenter instances to Dagger. It stores a members injector and a DataManager
 * provider. get() asks the provider for a DataManager, builds the presenter with it, and then lets
 * the members injector finish the instance before returning it.
 */
package com.app.pinealgland.ui.songYu.combo.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a ShareComboPresenter from the dataManager provider.
 */
public final class ShareComboPresenter_Factory implements Factory<ShareComboPresenter> {
  private final MembersInjector<ShareComboPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ShareComboPresenter_Factory(MembersInjector<ShareComboPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    // Stored even if null when assertions are off; the failure then shows up at the first get().
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ShareComboPresenter get() {
    // Each call builds a fresh presenter, so any sharing depends on how this factory is used.
    return MembersInjectors.injectMembers(membersInjector, new ShareComboPresenter(dataManagerProvider.get()));
  }

  public static Factory<ShareComboPresenter> create(MembersInjector<ShareComboPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ShareComboPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
