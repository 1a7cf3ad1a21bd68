/*
 * Dagger members injector for FindFragment: injectMembers writes a presenter and a Bus, each taken
 * from its provider, into the fragment's package-visible fields, which FindFragment triggers from
 * afterCreate.
 */
package com.app.pinealgland.ui.find;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindFragment_MembersInjector implements MembersInjector<FindFragment> {
  private final Provider<FindFragmentPresenter> findFragmentPresenterProvider;

  private final Provider<Bus> busProvider;

  public FindFragment_MembersInjector(
      Provider<FindFragmentPresenter> findFragmentPresenterProvider,
      Provider<Bus> busProvider) {
    assert findFragmentPresenterProvider != null;
    this.findFragmentPresenterProvider = findFragmentPresenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<FindFragment> create(
      Provider<FindFragmentPresenter> findFragmentPresenterProvider,
      Provider<Bus> busProvider) {
    return new FindFragment_MembersInjector(findFragmentPresenterProvider, busProvider);
  }

  @Override
  public void injectMembers(FindFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay non-private.
    instance.findFragmentPresenter = findFragmentPresenterProvider.get();
    instance.bus = busProvider.get();
  }
}
