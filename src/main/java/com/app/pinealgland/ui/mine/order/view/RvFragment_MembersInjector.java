/*
 * Sets the presenter field of an existing RvFragment from a provider; this injector sets only that
 * field, and it must run before the fragment uses the presenter.
 */
package com.app.pinealgland.ui.mine.order.view;

import com.app.pinealgland.ui.mine.order.presenter.RvPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RvFragment_MembersInjector implements MembersInjector<RvFragment> {
  private final Provider<RvPresenter> presenterProvider;

  public RvFragment_MembersInjector(
      Provider<RvPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RvFragment> create(
      Provider<RvPresenter> presenterProvider) {
    return new RvFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RvFragment instance) {
    // A null fragment throws NullPointerException before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
