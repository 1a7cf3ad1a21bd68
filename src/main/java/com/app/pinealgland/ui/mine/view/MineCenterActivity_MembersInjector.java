/*
 * Injects a MineCenterActivity: a DataManager provider and a presenter provider are held from
 * construction, and injectMembers writes one value from each into the activity, DataManager first.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.MineCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCenterActivity_MembersInjector implements MembersInjector<MineCenterActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<MineCenterPresenter> presenterProvider;

  public MineCenterActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<MineCenterPresenter> presenterProvider) {
    // These asserts do anything only when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineCenterActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<MineCenterPresenter> presenterProvider) {
    return new MineCenterActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MineCenterActivity instance) {
    // A null activity raises NullPointerException and neither provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The dataManager field is declared on the base activity side, not in MineCenterActivity.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
