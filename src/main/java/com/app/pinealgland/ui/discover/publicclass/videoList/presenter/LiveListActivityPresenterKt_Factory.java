/*
 * Builds LiveListActivityPresenterKt objects: get() constructs one with a DataManager from the
 * provider, then runs the members injector over it, which sets its dataManager field from the same
 * provider before it is returned. Every get() gives a new presenter, and create() is how callers
 * obtain the factory.
 */
package com.app.pinealgland.ui.discover.publicclass.videoList.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LiveListActivityPresenterKt_Factory implements Factory<LiveListActivityPresenterKt> {
  private final MembersInjector<LiveListActivityPresenterKt> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public LiveListActivityPresenterKt_Factory(MembersInjector<LiveListActivityPresenterKt> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts check only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LiveListActivityPresenterKt get() {
    return MembersInjectors.injectMembers(membersInjector, new LiveListActivityPresenterKt(dataManagerProvider.get()));
  }

  public static Factory<LiveListActivityPresenterKt> create(MembersInjector<LiveListActivityPresenterKt> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new LiveListActivityPresenterKt_Factory(membersInjector, dataManagerProvider);
  }
}
