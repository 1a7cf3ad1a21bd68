/*
 * Fills an UploadRadioResourceActivity's dataManager and presenter from the two providers given to
 * the constructor or create. Each injectMembers call takes one get() from each, dataManager first.
 * No bus is injected, matching the activity, which declares only the presenter among its injected
 * fields.
 */
package com.app.pinealgland.ui.discover.speech.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.discover.speech.presenter.UploadRadioResourceActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadRadioResourceActivity_MembersInjector implements MembersInjector<UploadRadioResourceActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UploadRadioResourceActivityPresenter> presenterProvider;

  public UploadRadioResourceActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<UploadRadioResourceActivityPresenter> presenterProvider) {
    // Effective only with assertions on; otherwise a null provider fails later, at its get() call.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UploadRadioResourceActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<UploadRadioResourceActivityPresenter> presenterProvider) {
    return new UploadRadioResourceActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UploadRadioResourceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
