/*
 * Hands out WriteApplyReasonPresenter objects: each get() pulls a DataManager from its provider,
 * constructs the presenter with it, and applies the members injector to the result before
 * returning it.
 */
package com.app.pinealgland.ui.mine.workroom.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WriteApplyReasonPresenter_Factory implements Factory<WriteApplyReasonPresenter> {
  private final MembersInjector<WriteApplyReasonPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WriteApplyReasonPresenter_Factory(
      MembersInjector<WriteApplyReasonPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // A null injector or provider is caught here only when the JVM runs with assertions on.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WriteApplyReasonPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new WriteApplyReasonPresenter(dataManagerProvider.get()));
  }

  public static Factory<WriteApplyReasonPresenter> create(
      MembersInjector<WriteApplyReasonPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Same as calling the public constructor.
    return new WriteApplyReasonPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
