/*
 * Sets the single presenter field of a FragmentBrief from a stored provider; injectMembers asks
 * the provider anew on every call and throws on a null fragment.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.ui.listener.presenter.FragmentBriefPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBrief_MembersInjector implements MembersInjector<FragmentBrief> {
  private final Provider<FragmentBriefPresenter> briefPresenterProvider;

  public FragmentBrief_MembersInjector(
      Provider<FragmentBriefPresenter> briefPresenterProvider) {
    // The check only runs when Java assertions are enabled.
    assert briefPresenterProvider != null;
    this.briefPresenterProvider = briefPresenterProvider;
  }

  public static MembersInjector<FragmentBrief> create(
      Provider<FragmentBriefPresenter> briefPresenterProvider) {
    return new FragmentBrief_MembersInjector(briefPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentBrief instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-visible, which is why this class sits in the same package.
    instance.briefPresenter = briefPresenterProvider.get();
  }
}
