/*
 * Dagger injector that fills ApplyLiveActivityNew's presenter field with an instance taken from
 * its ApplyLivePresenterNew provider.
 */
package com.app.pinealgland.activity;

import com.app.mitarix.activity.presenter.ApplyLivePresenterNew;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyLiveActivityNew_MembersInjector implements MembersInjector<ApplyLiveActivityNew> {
  private final Provider<ApplyLivePresenterNew> presenterProvider;

  public ApplyLiveActivityNew_MembersInjector(Provider<ApplyLivePresenterNew> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplyLiveActivityNew> create(
      Provider<ApplyLivePresenterNew> presenterProvider) {
    return new ApplyLiveActivityNew_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(final ApplyLiveActivityNew instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to get() supplies the presenter, and whether it is new or shared depends on the
    // provider's binding.
    instance.presenter = presenterProvider.get();
  }
}
