/*
 * Builds a BaseTabPresenter around a DataManager from its provider, then passes it through the
 * members injector before handing it out. Each get() makes a new presenter, so sharing one
 * instance depends on the scope wrapping this factory.
 */
package com.app.pinealgland.ui.base.tab;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BaseTabPresenter_Factory implements Factory<BaseTabPresenter> {
  private final MembersInjector<BaseTabPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BaseTabPresenter_Factory(
      MembersInjector<BaseTabPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BaseTabPresenter get() {
    // Constructor injection comes first, then field and method injection on the built object.
    return MembersInjectors.injectMembers(membersInjector, new BaseTabPresenter(dataManagerProvider.get()));
  }

  public static Factory<BaseTabPresenter> create(
      MembersInjector<BaseTabPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new BaseTabPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
