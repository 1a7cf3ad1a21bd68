/*
 * Writes a FragmentValidPhonePresenter into FragmentMobileBind's presenter field, fetched anew
 * from the stored provider on each call, after refusing a null fragment.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.ui.mine.presenter.FragmentValidPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMobileBind_MembersInjector implements MembersInjector<FragmentMobileBind> {
  private final Provider<FragmentValidPhonePresenter> presenterProvider;

  public FragmentMobileBind_MembersInjector(
      Provider<FragmentValidPhonePresenter> presenterProvider) {
    // This check only has effect when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<FragmentMobileBind> create(
      Provider<FragmentValidPhonePresenter> presenterProvider) {
    return new FragmentMobileBind_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentMobileBind instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
