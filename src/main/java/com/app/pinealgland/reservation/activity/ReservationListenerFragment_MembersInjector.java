/*
 * Fills a ReservationListenerFragment's otto Bus field mBus and its mListenerPresenter from two
 * providers, under Dagger's MembersInjector contract. The fragment already exists when it is
 * handed to injectMembers; the injector does not build it. Each call fetches both values again, so
 * whether a re-injected fragment gets new objects rests on the providers' scoping.
 */
package com.app.pinealgland.reservation.activity;

import com.app.pinealgland.ui.listener.presenter.ReservationListenerPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationListenerFragment_MembersInjector implements MembersInjector<ReservationListenerFragment> {
  private final Provider<Bus> mBusProvider;

  private final Provider<ReservationListenerPresenter> mListenerPresenterProvider;

  public ReservationListenerFragment_MembersInjector(
      Provider<Bus> mBusProvider,
      Provider<ReservationListenerPresenter> mListenerPresenterProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mListenerPresenterProvider != null;
    this.mListenerPresenterProvider = mListenerPresenterProvider;
  }

  public static MembersInjector<ReservationListenerFragment> create(
      Provider<Bus> mBusProvider,
      Provider<ReservationListenerPresenter> mListenerPresenterProvider) {
    return new ReservationListenerFragment_MembersInjector(mBusProvider, mListenerPresenterProvider);
  }

  @Override
  public void injectMembers(ReservationListenerFragment instance) {
    // A null fragment fails here, before either provider's get runs, so nothing is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mListenerPresenter = mListenerPresenterProvider.get();
  }
}
