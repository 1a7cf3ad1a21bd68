/*
 * Fills the injected fields of an AddNeedActivity. injectMembers writes a DataManager and an
 * ActivityNeedPresenter from the providers directly into its dataManager and needPresenter fields,
 * so those fields cannot be private. Each call asks the providers again, and a null activity is
 * rejected with a NullPointerException before any field is touched.
 */
package com.app.pinealgland.ui.discover.needPlaza.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.discover.needPlaza.presenter.ActivityNeedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNeedActivity_MembersInjector implements MembersInjector<AddNeedActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ActivityNeedPresenter> needPresenterProvider;

  public AddNeedActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<ActivityNeedPresenter> needPresenterProvider) {
    // Checked only with assertions enabled. Otherwise a null provider fails later inside
    // injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert needPresenterProvider != null;
    this.needPresenterProvider = needPresenterProvider;
  }

  public static MembersInjector<AddNeedActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ActivityNeedPresenter> needPresenterProvider) {
    return new AddNeedActivity_MembersInjector(dataManagerProvider, needPresenterProvider);
  }

  @Override
  public void injectMembers(AddNeedActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.needPresenter = needPresenterProvider.get();
  }
}
