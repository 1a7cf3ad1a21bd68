/*
 * Fills the dataManager field of an ApplyLivePresenterNew that was built elsewhere, taking a value
 * from the provider on each injectMembers call. create and the constructor only store the
 * provider.
 */
package com.app.pinealgland.activity.presenter;

import com.app.mitarix.activity.presenter.ApplyLivePresenterNew;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyLivePresenterNew_MembersInjector implements MembersInjector<ApplyLivePresenterNew> {
  private final Provider<DataManager> dataManagerProvider;

  public ApplyLivePresenterNew_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ApplyLivePresenterNew> create(
      Provider<DataManager> dataManagerProvider) {
    return new ApplyLivePresenterNew_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ApplyLivePresenterNew instance) {
    // A null instance fails at once with NullPointerException, before the provider is asked for a
    // DataManager.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
