/*
 * Gives a FragmentValidPhone its presenter: one Provider is kept from construction, and every
 * injectMembers call writes provider.get() into the fragment's package-visible field.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.mine.presenter.FragmentValidPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentValidPhone_MembersInjector implements MembersInjector<FragmentValidPhone> {
  private final Provider<FragmentValidPhonePresenter> presenterProvider;

  public FragmentValidPhone_MembersInjector(
      Provider<FragmentValidPhonePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentValidPhone> create(
      Provider<FragmentValidPhonePresenter> presenterProvider) {
    return new FragmentValidPhone_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentValidPhone instance) {
    // A null target throws NullPointerException before get() runs, so no presenter is requested
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
