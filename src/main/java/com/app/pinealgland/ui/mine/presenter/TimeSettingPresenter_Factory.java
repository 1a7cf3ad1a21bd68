/*
 * Builds a TimeSettingPresenter: get calls the constructor with a DataManager from the provider,
 * then passes the new object through the members injector. Each get makes a fresh presenter and
 * asks the provider again.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TimeSettingPresenter_Factory implements Factory<TimeSettingPresenter> {
  private final MembersInjector<TimeSettingPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TimeSettingPresenter_Factory(
      MembersInjector<TimeSettingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts only run when JVM assertions are on. Otherwise a null provider is stored here
    // and fails later, at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TimeSettingPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new TimeSettingPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the two arguments in a new factory and does nothing else.
   */
  public static Factory<TimeSettingPresenter> create(
      MembersInjector<TimeSettingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TimeSettingPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
