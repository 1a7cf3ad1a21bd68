/*
 * Sets the presenter field of a FragmentUpdateUserInfo under Dagger's MembersInjector contract:
 * the constructor, or the create factory, stores one Provider, and each injectMembers call takes a
 * value from it and assigns it.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.mine.presenter.FragmentUpdateUserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentUpdateUserInfo_MembersInjector implements MembersInjector<FragmentUpdateUserInfo> {
  private final Provider<FragmentUpdateUserInfoPresenter> presenterProvider;

  public FragmentUpdateUserInfo_MembersInjector(
      Provider<FragmentUpdateUserInfoPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise the provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentUpdateUserInfo> create(
      Provider<FragmentUpdateUserInfoPresenter> presenterProvider) {
    return new FragmentUpdateUserInfo_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentUpdateUserInfo instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
