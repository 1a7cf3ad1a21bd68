/*
 * Dagger members injector that fills MineFragmentKt's presenter field from a provider.
 */
package com.app.pinealgland.fragment;

import com.app.mitarix.fragment.presenter.MineFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragmentKt_MembersInjector implements MembersInjector {
  private final Provider<MineFragmentPresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
    injectMembers((MineFragmentKt) instance);
  }

  public MineFragmentKt_MembersInjector(Provider<MineFragmentPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineFragmentKt> create(
      Provider<MineFragmentPresenter> presenterProvider) {
    return new MineFragmentKt_MembersInjector(presenterProvider);
  }

  public void injectMembers(MineFragmentKt instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection.
    instance.presenter = presenterProvider.get();
  }
}
