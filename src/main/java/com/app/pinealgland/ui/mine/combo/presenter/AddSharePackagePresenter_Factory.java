/*
 * Dagger factory that hands out AddSharePackagePresenter instances: each get() call pulls a
 * DataManager from its provider, constructs a fresh presenter, then runs the members injector over
 * it.
 */
package com.app.pinealgland.ui.mine.combo.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddSharePackagePresenter_Factory implements Factory<AddSharePackagePresenter> {
  private final MembersInjector<AddSharePackagePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AddSharePackagePresenter_Factory(
      MembersInjector<AddSharePackagePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // The assert checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddSharePackagePresenter get() {
    // Nothing is cached, so two calls give two presenters.
    return MembersInjectors.injectMembers(
        membersInjector, new AddSharePackagePresenter(dataManagerProvider.get()));
  }

  public static Factory<AddSharePackagePresenter> create(
      MembersInjector<AddSharePackagePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AddSharePackagePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
