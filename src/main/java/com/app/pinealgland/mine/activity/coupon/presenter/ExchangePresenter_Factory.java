/*
 * Dagger factory for ExchangePresenter: get obtains a DataRepository from its provider, constructs
 * the presenter with it, then applies the members injector to that new instance and returns it.
 * Field and method injection therefore happen only after the constructor has run.
 */
package com.app.pinealgland.mine.activity.coupon.presenter;

import com.app.pinealgland.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExchangePresenter_Factory implements Factory<ExchangePresenter> {
  private final MembersInjector<ExchangePresenter> membersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;

  public ExchangePresenter_Factory(
      MembersInjector<ExchangePresenter> membersInjector,
      Provider<DataRepository> dataRepositoryProvider) {
    // Assertions are usually off at runtime, in which case a null argument is stored and fails on
    // the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public ExchangePresenter get() {
    // Each get builds a new presenter; the repository it receives comes from the provider, whose
    // scope decides whether it is shared.
    return MembersInjectors.injectMembers(
        membersInjector, new ExchangePresenter(dataRepositoryProvider.get()));
  }

  public static Factory<ExchangePresenter> create(
      MembersInjector<ExchangePresenter> membersInjector,
      Provider<DataRepository> dataRepositoryProvider) {
    return new ExchangePresenter_Factory(membersInjector, dataRepositoryProvider);
  }
}
