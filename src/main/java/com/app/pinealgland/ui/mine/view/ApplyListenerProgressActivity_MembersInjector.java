/*
 * Assigns ApplyListenerProgressActivity's data layer and presenter fields from its two providers
 * each time injectMembers runs. The providers are fixed at construction, through the constructor
 * or create, and are asked again on every injection.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.ApplyListenerProgressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyListenerProgressActivity_MembersInjector implements MembersInjector<ApplyListenerProgressActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<ApplyListenerProgressPresenter> presenterProvider;

  public ApplyListenerProgressActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<ApplyListenerProgressPresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplyListenerProgressActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ApplyListenerProgressPresenter> presenterProvider) {
    return new ApplyListenerProgressActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ApplyListenerProgressActivity instance) {
    // A null screen is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // The presenter written here is the one setUpData reads for its adapter and its progress load.
    instance.presenter = presenterProvider.get();
  }
}
