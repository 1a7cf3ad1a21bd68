/*
 * Dagger factory for SellModifyPresenter. get() builds a fresh presenter around whatever
 * DataManager the provider returns, then lets the members injector fill injectable fields;
 * create() is a static way to call the constructor.
 */
package com.app.pinealgland.ui.mine.listenerSettings.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SellModifyPresenter_Factory implements Factory<SellModifyPresenter> {
  private final MembersInjector<SellModifyPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SellModifyPresenter_Factory(
      MembersInjector<SellModifyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SellModifyPresenter get() {
    // Construction comes before member injection, so the constructor can rely only on the
    // DataManager, never on injected fields.
    return MembersInjectors.injectMembers(
        membersInjector, new SellModifyPresenter(dataManagerProvider.get()));
  }

  public static Factory<SellModifyPresenter> create(
      MembersInjector<SellModifyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SellModifyPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
