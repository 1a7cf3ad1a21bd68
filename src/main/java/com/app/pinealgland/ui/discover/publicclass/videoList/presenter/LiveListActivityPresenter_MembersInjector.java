/*
 * Sets the dataManager field of an existing LiveListActivityPresenter from its provider when
 * injectMembers runs. Construction only stores the provider, and each injection asks it again.
 */
package com.app.pinealgland.ui.discover.publicclass.videoList.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveListActivityPresenter_MembersInjector implements MembersInjector<LiveListActivityPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LiveListActivityPresenter_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    // Only enforced with Java assertions enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<LiveListActivityPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new LiveListActivityPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(LiveListActivityPresenter instance) {
    // A null target is refused with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
