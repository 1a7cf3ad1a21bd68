/*
 * Sets BaseTabFragment's presenter field from a provider each time injectMembers runs; create and
 * the constructor take the same provider.
 */
package com.app.pinealgland.ui.base.tab;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTabFragment_MembersInjector implements MembersInjector<BaseTabFragment> {
  private final Provider<BaseTabPresenter> presenterProvider;

  public BaseTabFragment_MembersInjector(Provider<BaseTabPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BaseTabFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per injection; whether that yields a new BaseTabPresenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<BaseTabFragment> create(Provider<BaseTabPresenter> presenterProvider) {
    return new BaseTabFragment_MembersInjector(presenterProvider);
  }
}
