/*
 * Fills TimeSettingActivity's injected fields. create wraps a DataManager provider and a
 * TimeSettingPresenter provider. injectMembers assigns one value from each to the activity's
 * dataManager and presenter.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.TimeSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeSettingActivity_MembersInjector implements MembersInjector<TimeSettingActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<TimeSettingPresenter> presenterProvider;

  public TimeSettingActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<TimeSettingPresenter> presenterProvider) {
    // These null checks are asserts and only run when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TimeSettingActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<TimeSettingPresenter> presenterProvider) {
    return new TimeSettingActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TimeSettingActivity instance) {
    // A null activity throws before the providers are used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are called again on every injection.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
