/*
 * Sets a FragmentIndex's presenter and event bus from two stored providers. Each injectMembers
 * call fetches a value from both providers, presenter first, and writes them straight into the
 * fragment's package-visible fields; a null fragment is refused with a NullPointerException before
 * any provider is touched.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.ui.listener.presenter.MockListenerListActivityPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentIndex_MembersInjector implements MembersInjector<FragmentIndex> {
  private final Provider<MockListenerListActivityPresenter> presenterProvider;

  private final Provider<Bus> busProvider;

  public FragmentIndex_MembersInjector(
      Provider<MockListenerListActivityPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  /**
   * Static entry point that just wraps the constructor with the same two providers.
   */
  public static MembersInjector<FragmentIndex> create(
      Provider<MockListenerListActivityPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    return new FragmentIndex_MembersInjector(presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(FragmentIndex instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }
}
