/*
 * Gives a MyConcernFragment its presenter from one stored Provider, calling get() and assigning
 * the field on each injectMembers call.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.mine.presenter.MyConcernActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyConcernFragment_MembersInjector implements MembersInjector<MyConcernFragment> {
  private final Provider<MyConcernActivityPresenter> presenterProvider;

  public MyConcernFragment_MembersInjector(
      Provider<MyConcernActivityPresenter> presenterProvider) {
    // Only enforced when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyConcernFragment> create(
      Provider<MyConcernActivityPresenter> presenterProvider) {
    return new MyConcernFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyConcernFragment instance) {
    // Null targets throw NullPointerException and leave the provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
