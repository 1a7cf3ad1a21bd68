/*
 * Sets the dataManager field of an existing LiveListActivityPresenterKt from a DataManager
 * provider; the matching factory calls it right after construction.
 */
package com.app.pinealgland.ui.discover.publicclass.videoList.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveListActivityPresenterKt_MembersInjector implements MembersInjector<LiveListActivityPresenterKt> {
  private final Provider<DataManager> dataManagerProvider;

  public LiveListActivityPresenterKt_MembersInjector(Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<LiveListActivityPresenterKt> create(Provider<DataManager> dataManagerProvider) {
    return new LiveListActivityPresenterKt_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(LiveListActivityPresenterKt instance) {
    // A null instance fails at once with NullPointerException instead of failing on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so the provider's scope decides whether this is a
    // shared DataManager or a new one.
    instance.dataManager = dataManagerProvider.get();
  }
}
