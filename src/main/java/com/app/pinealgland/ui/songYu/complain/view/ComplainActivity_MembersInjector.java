/*
 * Writes ComplainActivity's dataManager and presenter fields from two providers stored at
 * construction. injectMembers calls each provider once per activity and assigns the results
 * directly, so the presenter, and with it the picture list, comes from whatever presenterProvider
 * returns at that moment.
 */
package com.app.pinealgland.ui.songYu.complain.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.complain.presenter.ComplainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets ComplainActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class ComplainActivity_MembersInjector implements MembersInjector<ComplainActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<ComplainPresenter> presenterProvider;

  public ComplainActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<ComplainPresenter> presenterProvider) {
    // Asserts check only when assertions are enabled; otherwise a null provider fails later, at
    // injection.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComplainActivity> create(Provider<DataManager> dataManagerProvider, Provider<ComplainPresenter> presenterProvider) {
    return new ComplainActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ComplainActivity instance) {
    // A null target is refused before either provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ComplainActivity does not declare dataManager, so this sets the inherited field.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
