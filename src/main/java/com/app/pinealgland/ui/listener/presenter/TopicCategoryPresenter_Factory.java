/*
 * Builds a TopicCategoryPresenter on each get() call. It takes a DataManager from its provider,
 * passes it to the constructor, and then runs the members injector on the new presenter before
 * returning it. Both collaborators are set once when the factory is built, and create() is the
 * static way to build it.
 */
package com.app.pinealgland.ui.listener.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicCategoryPresenter_Factory implements Factory<TopicCategoryPresenter> {
  private final MembersInjector<TopicCategoryPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TopicCategoryPresenter_Factory(
      MembersInjector<TopicCategoryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TopicCategoryPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new TopicCategoryPresenter(dataManagerProvider.get()));
  }

  public static Factory<TopicCategoryPresenter> create(
      MembersInjector<TopicCategoryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TopicCategoryPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
