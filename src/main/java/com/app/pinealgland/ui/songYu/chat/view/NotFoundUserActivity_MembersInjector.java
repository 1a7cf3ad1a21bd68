/*
 * Supplies the two fields NotFoundUserActivity reads after its component injection: dataManager,
 * and the presenter it attaches in setUpView.
 */
package com.app.pinealgland.ui.songYu.chat.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.chat.presenter.NotFoundUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets NotFoundUserActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class NotFoundUserActivity_MembersInjector implements MembersInjector<NotFoundUserActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<NotFoundUserPresenter> presenterProvider;

  public NotFoundUserActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<NotFoundUserPresenter> presenterProvider) {
    // These null checks apply only when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotFoundUserActivity> create(Provider<DataManager> dataManagerProvider, Provider<NotFoundUserPresenter> presenterProvider) {
    return new NotFoundUserActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NotFoundUserActivity instance) {
    // Rejects a null activity before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // The presenter must be set here before setUpView calls attachView on it, or that call fails
    // on null.
    instance.presenter = presenterProvider.get();
  }
}
