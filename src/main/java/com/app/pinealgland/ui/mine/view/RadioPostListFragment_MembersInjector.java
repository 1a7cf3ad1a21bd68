/*
 * Fills RadioPostListFragment's single injected field: create wraps a presenter provider, and
 * injectMembers sets the fragment's presenter from it.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.mine.presenter.RadioPostListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadioPostListFragment_MembersInjector implements MembersInjector<RadioPostListFragment> {
  private final Provider<RadioPostListFragmentPresenter> presenterProvider;

  public RadioPostListFragment_MembersInjector(
      Provider<RadioPostListFragmentPresenter> presenterProvider) {
    // Only an assert guards against a null provider, so the check is skipped unless assertions are
    // enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RadioPostListFragment> create(
      Provider<RadioPostListFragmentPresenter> presenterProvider) {
    return new RadioPostListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RadioPostListFragment instance) {
    // A null fragment throws before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call to injectMembers.
    instance.presenter = presenterProvider.get();
  }
}
