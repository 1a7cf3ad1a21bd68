/*
 * Builds GeneralizePresenter objects for Dagger. get() passes the single DataManager from its
 * provider to the constructor and then applies the members injector to the new object. create()
 * wires the injector and provider together.
 */
package com.app.pinealgland.ui.mine.generalize.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GeneralizePresenter_Factory implements Factory<GeneralizePresenter> {
  private final MembersInjector<GeneralizePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public GeneralizePresenter_Factory(
      MembersInjector<GeneralizePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Checked only when assertions are enabled; a null provider otherwise fails inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GeneralizePresenter get() {
    // A new presenter comes out of every call, and its injected fields are filled only after the
    // constructor returns.
    return MembersInjectors.injectMembers(
        membersInjector, new GeneralizePresenter(dataManagerProvider.get()));
  }

  public static Factory<GeneralizePresenter> create(
      MembersInjector<GeneralizePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new GeneralizePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
