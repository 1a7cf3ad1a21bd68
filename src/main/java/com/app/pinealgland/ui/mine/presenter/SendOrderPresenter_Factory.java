/*
 * Builds SendOrderPresenter objects for the dependency graph. get() takes a DataManager from its
 * provider, constructs the presenter and runs the members injector over it before returning the
 * same instance.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendOrderPresenter_Factory implements Factory<SendOrderPresenter> {
  private final MembersInjector<SendOrderPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SendOrderPresenter_Factory(
      MembersInjector<SendOrderPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // The asserts only run when assertions are enabled; without them a null provider fails later,
    // at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SendOrderPresenter get() {
    // Each call returns a new presenter built around whatever DataManager the provider gives at
    // that time.
    return MembersInjectors.injectMembers(
        membersInjector, new SendOrderPresenter(dataManagerProvider.get()));
  }

  public static Factory<SendOrderPresenter> create(
      MembersInjector<SendOrderPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SendOrderPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
