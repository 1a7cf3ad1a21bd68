/*
 * Writes a DataManager from its provider into the dataManager field of an existing
 * MyFansPresenter, after the constructor has run.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFansPresenter_MembersInjector implements MembersInjector<MyFansPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MyFansPresenter_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MyFansPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new MyFansPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(MyFansPresenter instance) {
    // A null presenter throws immediately rather than on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
