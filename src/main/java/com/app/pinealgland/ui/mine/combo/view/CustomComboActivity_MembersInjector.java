/*
 * Dagger members injector for CustomComboActivity: injectMembers writes a DataManager and a
 * CustomComboPresenter, each pulled from its own provider, into the activity's fields.
 */
package com.app.pinealgland.ui.mine.combo.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.combo.presenter.CustomComboPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomComboActivity_MembersInjector implements MembersInjector<CustomComboActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CustomComboPresenter> presenterProvider;

  public CustomComboActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<CustomComboPresenter> presenterProvider) {
    // Assertions must be on for these null checks to run.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomComboActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CustomComboPresenter> presenterProvider) {
    return new CustomComboActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CustomComboActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set on every call with whatever the providers return at that moment, so
    // whether the activity gets a shared or a fresh presenter depends on the provider.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
