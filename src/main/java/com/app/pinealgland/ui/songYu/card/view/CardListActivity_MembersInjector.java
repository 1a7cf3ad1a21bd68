/*
 * Gives a CardListActivity its dataManager and presenter from the two providers held since
 * create(). CardListActivity calls attachView on the presenter field right after its injection, so
 * this call must have set the field by then.
 */
package com.app.pinealgland.ui.songYu.card.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.card.presenter.CardListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets CardListActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class CardListActivity_MembersInjector implements MembersInjector<CardListActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CardListPresenter> presenterProvider;

  public CardListActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<CardListPresenter> presenterProvider) {
    // With assertions disabled, a null provider passes here and fails only when injectMembers
    // first calls get() on it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardListActivity> create(Provider<DataManager> dataManagerProvider, Provider<CardListPresenter> presenterProvider) {
    return new CardListActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CardListActivity instance) {
    // A null instance is refused before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
