/*
 * Fills the package-visible dataManager field of an existing TurnOrderPresenter from a provider,
 * asking the provider once per injectMembers call.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TurnOrderPresenter_MembersInjector implements MembersInjector<TurnOrderPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public TurnOrderPresenter_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<TurnOrderPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new TurnOrderPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(TurnOrderPresenter instance) {
    // A null instance is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
