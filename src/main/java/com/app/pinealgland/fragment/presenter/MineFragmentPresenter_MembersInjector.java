/*
 * Fills the injectable fields of an existing MineFragmentPresenter, taking a fresh DataManager
 * from the provider on every call.
 */
package com.app.pinealgland.fragment.presenter;

import com.app.mitarix.fragment.presenter.MineFragmentPresenter;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragmentPresenter_MembersInjector implements MembersInjector<MineFragmentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MineFragmentPresenter_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MineFragmentPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new MineFragmentPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(MineFragmentPresenter instance) {
    // A null instance is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned even when the presenter was already built with a DataManager, as the
    // factory does, so it ends with this provider's value.
    instance.dataManager = dataManagerProvider.get();
  }
}
