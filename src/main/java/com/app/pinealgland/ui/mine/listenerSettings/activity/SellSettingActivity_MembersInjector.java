/*
 * Writes a DataManager and a SellModifyPresenter, the same presenter type the modify screen takes,
 * into the fields of a SellSettingActivity. Both providers are stored at construction and read
 * once per injectMembers call.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.SellModifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellSettingActivity_MembersInjector implements MembersInjector<SellSettingActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SellModifyPresenter> presenterProvider;

  public SellSettingActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<SellModifyPresenter> presenterProvider) {
    // The asserts guard against null providers only when Java assertions are enabled at run time.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SellSettingActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SellModifyPresenter> presenterProvider) {
    return new SellSettingActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SellSettingActivity instance) {
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
