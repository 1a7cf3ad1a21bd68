/*
 * Sets the presenter and bus fields of a FragmentNeedPlaza from two providers. injectMembers
 * throws NullPointerException for a null fragment. Otherwise it asks each provider once per call
 * and writes the results directly into the package-visible fields.
 */
package com.app.pinealgland.ui.discover.needPlaza.view;

import com.app.pinealgland.ui.discover.needPlaza.presenter.FragmentNeedPlazaPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentNeedPlaza_MembersInjector implements MembersInjector<FragmentNeedPlaza> {
  private final Provider<FragmentNeedPlazaPresenter> presenterProvider;

  private final Provider<Bus> busProvider;

  public FragmentNeedPlaza_MembersInjector(
      Provider<FragmentNeedPlazaPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    // These checks run only with assertions enabled. Without them, a null provider fails only when
    // injectMembers calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<FragmentNeedPlaza> create(
      Provider<FragmentNeedPlazaPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    return new FragmentNeedPlaza_MembersInjector(presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(FragmentNeedPlaza instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }
}
