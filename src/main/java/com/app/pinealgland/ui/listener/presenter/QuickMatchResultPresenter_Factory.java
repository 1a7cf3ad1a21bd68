/*
 * Builds a QuickMatchResultPresenter on each get() call. It takes a DataManager from its provider,
 * passes it to the constructor, and then runs the members injector on the result before returning
 * it. Both collaborators are set once when the factory is built, and create() is the static way to
 * build it.
 */
package com.app.pinealgland.ui.listener.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuickMatchResultPresenter_Factory implements Factory<QuickMatchResultPresenter> {
  private final MembersInjector<QuickMatchResultPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public QuickMatchResultPresenter_Factory(
      MembersInjector<QuickMatchResultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QuickMatchResultPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new QuickMatchResultPresenter(dataManagerProvider.get()));
  }

  public static Factory<QuickMatchResultPresenter> create(
      MembersInjector<QuickMatchResultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new QuickMatchResultPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
