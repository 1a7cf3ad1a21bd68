/*
 * Fills TopicFragment's presenter and eventBus fields from their providers on each injectMembers
 * call. The presenter is a FragmentTopicPresenter, which, once attached, asks the fragment every
 * minute to reload stale moods; eventBus is an Otto Bus.
 */
package com.app.pinealgland.ui.topic.view;

import com.app.pinealgland.ui.topic.presenter.FragmentTopicPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicFragment_MembersInjector implements MembersInjector<TopicFragment> {
  private final Provider<FragmentTopicPresenter> presenterProvider;

  private final Provider<Bus> eventBusProvider;

  public TopicFragment_MembersInjector(
      Provider<FragmentTopicPresenter> presenterProvider,
      Provider<Bus> eventBusProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<TopicFragment> create(
      Provider<FragmentTopicPresenter> presenterProvider,
      Provider<Bus> eventBusProvider) {
    return new TopicFragment_MembersInjector(presenterProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(TopicFragment instance) {
    // A null instance is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // Both fields are written every time, so a second injection replaces both.
    instance.eventBus = eventBusProvider.get();
  }
}
