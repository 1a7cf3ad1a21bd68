/*
 * Sets the three injected fields of a TopicCategoryActivity: dataManager, presenter and bus, each
 * taken from its provider on every injectMembers call. The activity uses presenter and bus in
 * setUpView, so this injection, started from setUpContentView, has to come first.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.listener.presenter.TopicCategoryPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicCategoryActivity_MembersInjector implements MembersInjector<TopicCategoryActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TopicCategoryPresenter> presenterProvider;

  private final Provider<Bus> busProvider;

  public TopicCategoryActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<TopicCategoryPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    // The asserts reject null providers only when Java assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<TopicCategoryActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<TopicCategoryPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    return new TopicCategoryActivity_MembersInjector(dataManagerProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(TopicCategoryActivity instance) {
    // A null activity fails with a NullPointerException, and no field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }
}
