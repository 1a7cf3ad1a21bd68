/*
 * Dagger members injector that fills a ComboActivity's dataManager and presenter fields from two
 * providers when injectMembers is called.
 */
package com.app.pinealgland.ui.mine.combo.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.combo.presenter.ComboPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComboActivity_MembersInjector implements MembersInjector<ComboActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<ComboPresenter> presenterProvider;

  public ComboActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<ComboPresenter> presenterProvider) {
    // These null checks depend on assertions being enabled; otherwise they are skipped.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComboActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ComboPresenter> presenterProvider) {
    return new ComboActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ComboActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
