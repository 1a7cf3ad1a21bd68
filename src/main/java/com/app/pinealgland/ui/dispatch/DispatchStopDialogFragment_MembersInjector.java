/*
 * Gives a DispatchStopDialogFragment its presenter and nothing else. The provider is kept from
 * construction, and each injectMembers call assigns one presenter.get() after rejecting a null
 * fragment with NullPointerException. The constructor's assert checks the provider only when
 * assertions are enabled.
 */
package com.app.pinealgland.ui.dispatch;

import com.app.pinealgland.ui.dispatch.presenter.DispatchStopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispatchStopDialogFragment_MembersInjector implements MembersInjector<DispatchStopDialogFragment> {
  private final Provider<DispatchStopPresenter> presenterProvider;

  public DispatchStopDialogFragment_MembersInjector(
      Provider<DispatchStopPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DispatchStopDialogFragment> create(
      Provider<DispatchStopPresenter> presenterProvider) {
    return new DispatchStopDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DispatchStopDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
