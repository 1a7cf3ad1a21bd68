/*
 * Supplies CardListPresenter instances. Every get() makes a new presenter from one DataManager
 * taken from the provider, runs the members injector over it and returns it. create() only wraps
 * the constructor, and nothing is cached between calls.
 */
package com.app.pinealgland.ui.songYu.card.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a CardListPresenter from the dataManager provider.
 */
public final class CardListPresenter_Factory implements Factory<CardListPresenter> {
  private final MembersInjector<CardListPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public CardListPresenter_Factory(MembersInjector<CardListPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CardListPresenter get() {
    // The DataManager is fetched even though CardListPresenter's constructor ignores it.
    return MembersInjectors.injectMembers(membersInjector, new CardListPresenter(dataManagerProvider.get()));
  }

  public static Factory<CardListPresenter> create(MembersInjector<CardListPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new CardListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
