/*
 * Dagger factory for ComboPresenter: get() builds a new presenter from the DataManager the
 * provider returns, then lets the members injector fill any injected fields before handing it out.
 */
package com.app.pinealgland.ui.mine.combo.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ComboPresenter_Factory implements Factory<ComboPresenter> {
  private final MembersInjector<ComboPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ComboPresenter_Factory(
      MembersInjector<ComboPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Both asserts guard only when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ComboPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ComboPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that simply wraps the two providers in a new factory.
   */
  public static Factory<ComboPresenter> create(
      MembersInjector<ComboPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ComboPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
