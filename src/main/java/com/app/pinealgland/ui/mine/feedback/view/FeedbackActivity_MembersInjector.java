/*
 * Sets the injectable fields of a FeedbackActivity. injectMembers assigns dataManager first and
 * then presenter, and takes a fresh value from each provider on every call. create() is the static
 * way to build it from the two providers.
 */
package com.app.pinealgland.ui.mine.feedback.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.feedback.presenter.FeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<FeedbackPresenter> presenterProvider;

  public FeedbackActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<FeedbackPresenter> presenterProvider) {
    // The asserts take effect only when assertions are enabled; otherwise a null provider fails at
    // injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<FeedbackPresenter> presenterProvider) {
    return new FeedbackActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // A null activity is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
