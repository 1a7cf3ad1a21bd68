/*
 * Dagger factory for CustomComboPresenter; every get() yields a new instance built on the
 * DataManager the provider returns, after which members injection runs on it.
 */
package com.app.pinealgland.ui.mine.combo.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomComboPresenter_Factory implements Factory<CustomComboPresenter> {
  private final MembersInjector<CustomComboPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CustomComboPresenter_Factory(
      MembersInjector<CustomComboPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts take effect only with assertions enabled; without them a null provider
    // surfaces as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomComboPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CustomComboPresenter(dataManagerProvider.get()));
  }

  /**
   * Convenience creator equal to calling the constructor.
   */
  public static Factory<CustomComboPresenter> create(
      MembersInjector<CustomComboPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CustomComboPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
