/*
 * Supplies GuoBiTopUpRecordPresenter objects. Each get call builds a new presenter from the
 * DataManager provider, then passes it to the members injector, which assigns its @Inject field,
 * before returning it.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GuoBiTopUpRecordPresenter_Factory implements Factory<GuoBiTopUpRecordPresenter> {
  private final MembersInjector<GuoBiTopUpRecordPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public GuoBiTopUpRecordPresenter_Factory(
      MembersInjector<GuoBiTopUpRecordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These checks run only when Java assertions are enabled; a null provider otherwise fails in
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GuoBiTopUpRecordPresenter get() {
    // injectMembers returns the same instance it injected into.
    return MembersInjectors.injectMembers(
        membersInjector, new GuoBiTopUpRecordPresenter(dataManagerProvider.get()));
  }

  public static Factory<GuoBiTopUpRecordPresenter> create(
      MembersInjector<GuoBiTopUpRecordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new GuoBiTopUpRecordPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
