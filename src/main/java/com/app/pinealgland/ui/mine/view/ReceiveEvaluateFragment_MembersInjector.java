/*
 * Fills ReceiveEvaluateFragment's presenter field: create wraps the presenter provider, and
 * injectMembers assigns its value to the fragment.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.mine.presenter.ReceiveEvaluateFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveEvaluateFragment_MembersInjector implements MembersInjector<ReceiveEvaluateFragment> {
  private final Provider<ReceiveEvaluateFragmentPresenter> presenterProvider;

  public ReceiveEvaluateFragment_MembersInjector(
      Provider<ReceiveEvaluateFragmentPresenter> presenterProvider) {
    // The null check is an assert, active only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReceiveEvaluateFragment> create(
      Provider<ReceiveEvaluateFragmentPresenter> presenterProvider) {
    return new ReceiveEvaluateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReceiveEvaluateFragment instance) {
    // Null targets fail here, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
