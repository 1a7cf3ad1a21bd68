/*
 * Sets the single injected presenter field of a FocusFragment from its provider. The constructor
 * and create only keep the provider. Each injectMembers call asks the provider for a value, and
 * the assert checks the provider only when assertions are enabled.
 */
package com.app.pinealgland.ui.find.focus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FocusFragment_MembersInjector implements MembersInjector<FocusFragment> {
  private final Provider<FocusFragmentPresenter> focusFragmentPresenterProvider;

  public FocusFragment_MembersInjector(
      Provider<FocusFragmentPresenter> focusFragmentPresenterProvider) {
    assert focusFragmentPresenterProvider != null;
    this.focusFragmentPresenterProvider = focusFragmentPresenterProvider;
  }

  public static MembersInjector<FocusFragment> create(
      Provider<FocusFragmentPresenter> focusFragmentPresenterProvider) {
    return new FocusFragment_MembersInjector(focusFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(FocusFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only field written. The fragment's afterCreate relies on it being set before it
    // calls attachView.
    instance.focusFragmentPresenter = focusFragmentPresenterProvider.get();
  }
}
