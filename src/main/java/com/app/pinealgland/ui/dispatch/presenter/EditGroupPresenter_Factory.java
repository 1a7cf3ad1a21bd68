/*
 * Creates an EditGroupPresenter on each get() call: a new instance from the provided DataManager,
 * then the members injector fills any injected fields before it is returned.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditGroupPresenter_Factory implements Factory<EditGroupPresenter> {
  private final MembersInjector<EditGroupPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public EditGroupPresenter_Factory(
      MembersInjector<EditGroupPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Checked only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditGroupPresenter get() {
    // Every get() returns a fresh presenter; the constructor runs before member injection.
    return MembersInjectors.injectMembers(
        membersInjector, new EditGroupPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point pairing the injector and the provider in a new factory.
   */
  public static Factory<EditGroupPresenter> create(
      MembersInjector<EditGroupPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new EditGroupPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
