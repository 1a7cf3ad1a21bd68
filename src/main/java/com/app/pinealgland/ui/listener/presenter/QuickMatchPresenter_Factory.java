/*
 * Builds a QuickMatchPresenter on each get() call. It takes a DataManager from its provider,
 * passes it to the constructor, and then lets the members injector fill any injected fields before
 * returning the instance. Both collaborators are fixed when the factory is built, and create() is
 * a static way to build it.
 */
package com.app.pinealgland.ui.listener.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuickMatchPresenter_Factory implements Factory<QuickMatchPresenter> {
  private final MembersInjector<QuickMatchPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public QuickMatchPresenter_Factory(
      MembersInjector<QuickMatchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QuickMatchPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new presenter and returns that same
    // presenter, so every call yields a fresh instance.
    return MembersInjectors.injectMembers(
        membersInjector, new QuickMatchPresenter(dataManagerProvider.get()));
  }

  public static Factory<QuickMatchPresenter> create(
      MembersInjector<QuickMatchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new QuickMatchPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
