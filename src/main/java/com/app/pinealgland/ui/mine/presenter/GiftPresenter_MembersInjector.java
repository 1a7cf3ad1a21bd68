/*
 * Assigns a DataManager from its provider to the package-visible dataManager field that
 * GiftPresenter inherits from JsonListPresenter. That field write works only because this class is
 * in the same package.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftPresenter_MembersInjector implements MembersInjector<GiftPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GiftPresenter_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    // This check runs only with Java assertions enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<GiftPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new GiftPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(GiftPresenter instance) {
    // A null instance is rejected with an explicit message, whether or not assertions are on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
