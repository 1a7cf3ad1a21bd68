/*
 * Fills the injected field of an ActivityTopicDetailPresenter that already exists: each
 * injectMembers call asks the stored provider for a DataManager and writes it into dataManager.
 */
package com.app.pinealgland.ui.topic.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityTopicDetailPresenter_MembersInjector implements MembersInjector<ActivityTopicDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ActivityTopicDetailPresenter_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ActivityTopicDetailPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new ActivityTopicDetailPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ActivityTopicDetailPresenter instance) {
    // A null instance is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // When the factory calls this, it is a second provider call, separate from the DataManager
    // given to the constructor.
    instance.dataManager = dataManagerProvider.get();
  }
}
