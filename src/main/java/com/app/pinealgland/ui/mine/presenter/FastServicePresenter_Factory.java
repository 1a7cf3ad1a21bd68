/*
 * Supplies FastServicePresenter objects. Each get call builds a new presenter from the DataManager
 * provider and passes it through the members injector before returning it.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FastServicePresenter_Factory implements Factory<FastServicePresenter> {
  private final MembersInjector<FastServicePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FastServicePresenter_Factory(
      MembersInjector<FastServicePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These checks are active only when Java assertions are enabled; otherwise a null provider
    // fails at get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FastServicePresenter get() {
    // injectMembers gives back the same instance after field injection.
    return MembersInjectors.injectMembers(
        membersInjector, new FastServicePresenter(dataManagerProvider.get()));
  }

  public static Factory<FastServicePresenter> create(
      MembersInjector<FastServicePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FastServicePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
