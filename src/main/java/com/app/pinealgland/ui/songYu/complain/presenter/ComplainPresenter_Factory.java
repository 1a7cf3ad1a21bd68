/*
 * Supplies ComplainPresenter instances to Dagger. It keeps a members injector and a DataManager
 * provider. Each get() passes a DataManager from the provider to the constructor, then runs the
 * members injector on the result, so every call yields a separate presenter with its own empty
 * picture list.
 */
package com.app.pinealgland.ui.songYu.complain.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a ComplainPresenter from the dataManager provider.
 */
public final class ComplainPresenter_Factory implements Factory<ComplainPresenter> {
  private final MembersInjector<ComplainPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ComplainPresenter_Factory(MembersInjector<ComplainPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    // The assert only checks when assertions are enabled; otherwise a null provider is caught only
    // at get().
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ComplainPresenter get() {
    // A new presenter each time, so pictures held by one complaint screen never carry over to
    // another.
    return MembersInjectors.injectMembers(membersInjector, new ComplainPresenter(dataManagerProvider.get()));
  }

  public static Factory<ComplainPresenter> create(MembersInjector<ComplainPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ComplainPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
