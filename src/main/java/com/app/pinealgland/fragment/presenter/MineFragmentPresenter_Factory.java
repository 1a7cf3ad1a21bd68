/*
 * Builds a MineFragmentPresenter for dependency injection. get() constructs a new presenter with a
 * DataManager taken from the provider. It then passes the presenter through the members injector,
 * so its injected fields are filled before it is returned. Each call makes a fresh presenter and
 * asks the provider again.
 */
package com.app.pinealgland.fragment.presenter;

import com.app.mitarix.fragment.presenter.MineFragmentPresenter;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineFragmentPresenter_Factory implements Factory<MineFragmentPresenter> {
  private final MembersInjector<MineFragmentPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public MineFragmentPresenter_Factory(
      MembersInjector<MineFragmentPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks run only when assertions are enabled; otherwise a null argument is stored
    // and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MineFragmentPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MineFragmentPresenter(dataManagerProvider.get()));
  }

  public static Factory<MineFragmentPresenter> create(
      MembersInjector<MineFragmentPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MineFragmentPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
