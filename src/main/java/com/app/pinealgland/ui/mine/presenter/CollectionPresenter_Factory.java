/*
 * Supplies CollectionPresenter objects. Each get call builds a new presenter from the DataManager
 * provider and runs the members injector on it before returning it.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
  private final MembersInjector<CollectionPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CollectionPresenter_Factory(
      MembersInjector<CollectionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These checks run only when Java assertions are on; otherwise a null provider fails in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CollectionPresenter get() {
    // injectMembers returns the instance it was given, after injecting its fields.
    return MembersInjectors.injectMembers(
        membersInjector, new CollectionPresenter(dataManagerProvider.get()));
  }

  public static Factory<CollectionPresenter> create(
      MembersInjector<CollectionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CollectionPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
