/*
 * Sets ComboCategoryActivity's dataManager and presenter fields from two stored providers. create
 * and the constructor only keep the providers. injectMembers does the work, calling each provider
 * once per activity and writing the results straight into the fields.
 */
package com.app.pinealgland.ui.songYu.combo.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.combo.presenter.ComboCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets ComboCategoryActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class ComboCategoryActivity_MembersInjector implements MembersInjector<ComboCategoryActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<ComboCategoryPresenter> presenterProvider;

  public ComboCategoryActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<ComboCategoryPresenter> presenterProvider) {
    // Asserts run only with assertions enabled, so a null provider is not otherwise caught here.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComboCategoryActivity> create(Provider<DataManager> dataManagerProvider, Provider<ComboCategoryPresenter> presenterProvider) {
    return new ComboCategoryActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ComboCategoryActivity instance) {
    // Throws before any field is touched, so a null target never ends up half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager is not declared in ComboCategoryActivity itself, so this is the field it
    // inherits.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
