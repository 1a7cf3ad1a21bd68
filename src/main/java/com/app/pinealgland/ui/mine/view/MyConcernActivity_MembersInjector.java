/*
 * Injects only the DataManager of a MyConcernActivity, read from one stored provider on every
 * injectMembers call; the activity declares no presenter field to fill.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyConcernActivity_MembersInjector implements MembersInjector<MyConcernActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public MyConcernActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    // Active only with assertions enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MyConcernActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new MyConcernActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(MyConcernActivity instance) {
    // A null activity throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
