/*
 * Fills GuoBiTopUpRecordPresenter's @Inject dataManager field from a provider. Because the field
 * is package-visible, this class must stay in the same package. It runs after construction, so its
 * value replaces the one the constructor stored.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuoBiTopUpRecordPresenter_MembersInjector implements MembersInjector<GuoBiTopUpRecordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GuoBiTopUpRecordPresenter_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    // This check runs only with Java assertions enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<GuoBiTopUpRecordPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new GuoBiTopUpRecordPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(GuoBiTopUpRecordPresenter instance) {
    // A null instance is rejected with an explicit message whether or not assertions are on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh value from the provider.
    instance.dataManager = dataManagerProvider.get();
  }
}
