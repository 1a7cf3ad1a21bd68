/*
 * Fills the fragment's one injected field, the presenter, from its provider on each injectMembers
 * call. Unlike the activity injectors, it sets no data layer field, because the fragment extends
 * the plain support Fragment.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.mine.presenter.FragmentPhoneResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPhoneResult_MembersInjector implements MembersInjector<FragmentPhoneResult> {
  private final Provider<FragmentPhoneResultPresenter> presenterProvider;

  public FragmentPhoneResult_MembersInjector(
      Provider<FragmentPhoneResultPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentPhoneResult> create(
      Provider<FragmentPhoneResultPresenter> presenterProvider) {
    return new FragmentPhoneResult_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentPhoneResult instance) {
    // A null fragment is refused before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
