/*
 * Fills ClearAideActivity's injected fields from two providers. The constructor, or create, stores
 * the providers. injectMembers then asks each provider once and assigns the results straight to
 * the activity, so each injection takes whatever the providers hand out at that moment.
 */
package com.app.pinealgland.ui.songYu.clearAide.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.clearAide.presenter.ClearAidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets ClearAideActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class ClearAideActivity_MembersInjector implements MembersInjector<ClearAideActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<ClearAidePresenter> presenterProvider;

  public ClearAideActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<ClearAidePresenter> presenterProvider) {
    // The assert only checks when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, at get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClearAideActivity> create(Provider<DataManager> dataManagerProvider, Provider<ClearAidePresenter> presenterProvider) {
    return new ClearAideActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClearAideActivity instance) {
    // Rejects a null target at once instead of failing partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager is not declared in ClearAideActivity, so this sets the field it inherits.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
