/*
 * Supplies ComboCategoryPresenter instances to Dagger. It keeps a members injector and a
 * DataManager provider. Each get() takes a DataManager from the provider, passes it to the
 * constructor, and then runs the members injector on the new presenter before returning it.
 */
package com.app.pinealgland.ui.songYu.combo.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a ComboCategoryPresenter from the dataManager provider.
 */
public final class ComboCategoryPresenter_Factory implements Factory<ComboCategoryPresenter> {
  private final MembersInjector<ComboCategoryPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ComboCategoryPresenter_Factory(MembersInjector<ComboCategoryPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // The assert only checks when assertions are enabled, so a null provider otherwise slips
    // through until get() calls it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ComboCategoryPresenter get() {
    // A new presenter and a new provider call on every get(); nothing is kept between calls.
    return MembersInjectors.injectMembers(membersInjector, new ComboCategoryPresenter(dataManagerProvider.get()));
  }

  public static Factory<ComboCategoryPresenter> create(MembersInjector<ComboCategoryPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ComboCategoryPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
