/*
 * Fills the presenter of a GuoBiTopUpRecordFragment: the Provider passed to create or the
 * constructor is kept, and injectMembers assigns provider.get() to the fragment on each call.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.mine.presenter.GuoBiTopUpRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuoBiTopUpRecordFragment_MembersInjector implements MembersInjector<GuoBiTopUpRecordFragment> {
  private final Provider<GuoBiTopUpRecordPresenter> presenterProvider;

  public GuoBiTopUpRecordFragment_MembersInjector(
      Provider<GuoBiTopUpRecordPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuoBiTopUpRecordFragment> create(
      Provider<GuoBiTopUpRecordPresenter> presenterProvider) {
    return new GuoBiTopUpRecordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GuoBiTopUpRecordFragment instance) {
    // Null targets fail fast with NullPointerException; the provider is not called for them.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
