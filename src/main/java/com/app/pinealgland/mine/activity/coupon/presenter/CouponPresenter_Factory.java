/*
 * Dagger factory for CouponPresenter: get asks the DataRepository provider for a repository,
 * passes it to the presenter's constructor, and then runs the members injector on the new object
 * before returning it. Constructor injection therefore always finishes before any field or method
 * injection on the presenter.
 */
package com.app.pinealgland.mine.activity.coupon.presenter;

import com.app.pinealgland.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final MembersInjector<CouponPresenter> membersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;

  public CouponPresenter_Factory(
      MembersInjector<CouponPresenter> membersInjector,
      Provider<DataRepository> dataRepositoryProvider) {
    // These asserts take effect only with assertions enabled; otherwise null arguments show up on
    // the first get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public CouponPresenter get() {
    // injectMembers hands back the same instance it received, so the caller gets the presenter
    // with its members already filled in.
    return MembersInjectors.injectMembers(
        membersInjector, new CouponPresenter(dataRepositoryProvider.get()));
  }

  public static Factory<CouponPresenter> create(
      MembersInjector<CouponPresenter> membersInjector,
      Provider<DataRepository> dataRepositoryProvider) {
    return new CouponPresenter_Factory(membersInjector, dataRepositoryProvider);
  }
}
