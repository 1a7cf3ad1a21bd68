/*
 * Dagger members injector for CouponActivity: it keeps a provider of CouponPresenter and, on each
 * injectMembers call, stores the presenter that provider returns in the activity's presenter
 * field. The static create and the constructor take the same provider.
 */
package com.app.pinealgland.mine.activity.coupon;

import com.app.pinealgland.mine.activity.coupon.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final Provider<CouponPresenter> presenterProvider;

  public CouponActivity_MembersInjector(Provider<CouponPresenter> presenterProvider) {
    // The assert only runs with assertions enabled; otherwise a null provider is kept and fails
    // later inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponActivity> create(Provider<CouponPresenter> presenterProvider) {
    return new CouponActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether repeated injections share one
    // presenter depends on how that provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
