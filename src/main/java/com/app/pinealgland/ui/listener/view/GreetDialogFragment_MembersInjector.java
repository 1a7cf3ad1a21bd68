/*
 * Puts a GreetPresenter into the greet dialog's presenter field, taken from the stored provider at
 * each injectMembers call; a null dialog is refused with a NullPointerException first.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.ui.listener.presenter.GreetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GreetDialogFragment_MembersInjector implements MembersInjector<GreetDialogFragment> {
  private final Provider<GreetPresenter> presenterProvider;

  public GreetDialogFragment_MembersInjector(
      Provider<GreetPresenter> presenterProvider) {
    // Effective only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<GreetDialogFragment> create(
      Provider<GreetPresenter> presenterProvider) {
    return new GreetDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GreetDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
