/*
 * Fills the two injected fields of a TopicDetailActivity that already exists, dataManager and
 * presenter, each from its own provider once per injectMembers call.
 */
package com.app.pinealgland.ui.topic.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.topic.presenter.ActivityTopicDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailActivity_MembersInjector implements MembersInjector<TopicDetailActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ActivityTopicDetailPresenter> presenterProvider;

  public TopicDetailActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<ActivityTopicDetailPresenter> presenterProvider) {
    // The asserts take effect only with assertions enabled; otherwise null providers are stored as
    // they are.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicDetailActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ActivityTopicDetailPresenter> presenterProvider) {
    return new TopicDetailActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TopicDetailActivity instance) {
    // A null instance is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager is set before presenter, and it comes from its own provider call, separate from
    // any DataManager the presenter receives.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
