/*
 * Supplies BlackOrderPresenter objects. Each get call builds a new one from the DataManager
 * provider and passes it through the members injector before returning it.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BlackOrderPresenter_Factory implements Factory<BlackOrderPresenter> {
  private final MembersInjector<BlackOrderPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BlackOrderPresenter_Factory(
      MembersInjector<BlackOrderPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Checked only when Java assertions are enabled; a null provider otherwise fails at the first
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BlackOrderPresenter get() {
    // injectMembers returns the same instance after injecting its fields.
    return MembersInjectors.injectMembers(
        membersInjector, new BlackOrderPresenter(dataManagerProvider.get()));
  }

  public static Factory<BlackOrderPresenter> create(
      MembersInjector<BlackOrderPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new BlackOrderPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
