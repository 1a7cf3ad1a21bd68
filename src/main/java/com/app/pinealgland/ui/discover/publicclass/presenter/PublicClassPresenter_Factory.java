/*
 * Builds PublicClassPresenter objects for dependency injection: get() takes a DataManager from the
 * provider, passes it to the constructor, then runs the members injector over the new object
 * before returning it. Every get() creates a fresh presenter, and create() is the static way to
 * obtain the factory.
 */
package com.app.pinealgland.ui.discover.publicclass.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublicClassPresenter_Factory implements Factory<PublicClassPresenter> {
  private final MembersInjector<PublicClassPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public PublicClassPresenter_Factory(MembersInjector<PublicClassPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PublicClassPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new PublicClassPresenter(dataManagerProvider.get()));
  }

  public static Factory<PublicClassPresenter> create(MembersInjector<PublicClassPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PublicClassPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
