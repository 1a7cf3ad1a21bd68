/*
 * Builds ListenerSettingsPresenter for Dagger. Each get() call asks the DataManager provider for a
 * value and passes it to the presenter's constructor. It then hands the new object to the members
 * injector, so field and method injection run after construction; create() only wraps the
 * constructor.
 */
package com.app.pinealgland.ui.mine.listenerSettings.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListenerSettingsPresenter_Factory implements Factory<ListenerSettingsPresenter> {
  private final MembersInjector<ListenerSettingsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ListenerSettingsPresenter_Factory(
      MembersInjector<ListenerSettingsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and first fails inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ListenerSettingsPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ListenerSettingsPresenter(dataManagerProvider.get()));
  }

  public static Factory<ListenerSettingsPresenter> create(
      MembersInjector<ListenerSettingsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ListenerSettingsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
