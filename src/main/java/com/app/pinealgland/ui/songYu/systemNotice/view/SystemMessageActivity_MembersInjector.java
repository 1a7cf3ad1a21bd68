/*
 * Fills SystemMessageActivity's dataManager and presenter from the given providers; every
 * injection calls get() on each, dataManager first.
 */
package com.app.pinealgland.ui.songYu.systemNotice.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.systemNotice.presenter.SystemMessageActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets SystemMessageActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class SystemMessageActivity_MembersInjector implements MembersInjector<SystemMessageActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SystemMessageActivityPresenter> presenterProvider;

  public SystemMessageActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<SystemMessageActivityPresenter> presenterProvider) {
    // Checked only with assertions enabled; with them off a null provider is kept and fails only
    // when injectMembers calls get() on it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point taking the same two providers as the constructor.
   */
  public static MembersInjector<SystemMessageActivity> create(Provider<DataManager> dataManagerProvider, Provider<SystemMessageActivityPresenter> presenterProvider) {
    return new SystemMessageActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SystemMessageActivity instance) {
    // Rejecting null here keeps either provider from being called for an injection that cannot
    // happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
