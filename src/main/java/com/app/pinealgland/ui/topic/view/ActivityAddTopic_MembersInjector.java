/*
 * Fills the two injected fields of an ActivityAddTopic that already exists, httpClient and
 * addTopicPresenter, by asking each provider once per injectMembers call. Until this runs, both
 * fields are null, and ActivityAddTopic uses the presenter as soon as setUpView runs.
 */
package com.app.pinealgland.ui.topic.view;

import com.app.pinealgland.ui.topic.presenter.ActivityAddTopicPresenter;
import com.base.pinealgland.network.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityAddTopic_MembersInjector implements MembersInjector<ActivityAddTopic> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<ActivityAddTopicPresenter> addTopicPresenterProvider;

  public ActivityAddTopic_MembersInjector(
      Provider<HttpClient> httpClientProvider,
      Provider<ActivityAddTopicPresenter> addTopicPresenterProvider) {
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert addTopicPresenterProvider != null;
    this.addTopicPresenterProvider = addTopicPresenterProvider;
  }

  public static MembersInjector<ActivityAddTopic> create(
      Provider<HttpClient> httpClientProvider,
      Provider<ActivityAddTopicPresenter> addTopicPresenterProvider) {
    return new ActivityAddTopic_MembersInjector(httpClientProvider, addTopicPresenterProvider);
  }

  @Override
  public void injectMembers(ActivityAddTopic instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are written in order with no check, so a provider that returns null leaves that
    // field null.
    instance.httpClient = httpClientProvider.get();
    instance.addTopicPresenter = addTopicPresenterProvider.get();
  }
}
