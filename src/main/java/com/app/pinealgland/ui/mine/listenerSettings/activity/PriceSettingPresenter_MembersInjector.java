/*
 * Sets the dataManager field of a PriceSettingPresenter from its provider when injectMembers is
 * called on an instance; create and the constructor only keep the provider.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceSettingPresenter_MembersInjector implements MembersInjector<PriceSettingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PriceSettingPresenter_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<PriceSettingPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new PriceSettingPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(PriceSettingPresenter instance) {
    // A null target throws before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injected presenter gets one fresh read of the provider.
    instance.dataManager = dataManagerProvider.get();
  }
}
