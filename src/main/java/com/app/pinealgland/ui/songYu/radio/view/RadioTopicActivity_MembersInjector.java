/*
 * Fills the two injected fields of a RadioTopicActivity. Each injectMembers call takes one get()
 * from the DataManager provider and then one from the RadioTopicPresenter provider, and assigns
 * the results directly. Because of that, both fields must stay visible inside this package.
 */
package com.app.pinealgland.ui.songYu.radio.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.radio.presenter.RadioTopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets RadioTopicActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class RadioTopicActivity_MembersInjector implements MembersInjector<RadioTopicActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<RadioTopicPresenter> presenterProvider;

  /**
   * The asserts reject null providers only when the JVM runs with assertions enabled. Otherwise a
   * null provider fails later, when injectMembers calls get() on it.
   */
  public RadioTopicActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<RadioTopicPresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RadioTopicActivity> create(Provider<DataManager> dataManagerProvider, Provider<RadioTopicPresenter> presenterProvider) {
    return new RadioTopicActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RadioTopicActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
