/*
 * Dagger factory for MineLabelPresenter. get() builds one from the provider's current DataManager
 * and runs the members injector over it before returning, so each call yields a new instance.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineLabelPresenter_Factory implements Factory<MineLabelPresenter> {
  private final MembersInjector<MineLabelPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MineLabelPresenter_Factory(
      MembersInjector<MineLabelPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks run only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MineLabelPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MineLabelPresenter(dataManagerProvider.get()));
  }

  /**
   * Static creator that only forwards its arguments to the constructor.
   */
  public static Factory<MineLabelPresenter> create(
      MembersInjector<MineLabelPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MineLabelPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
