/*
 * Dagger members injector for ExchangeDialog: it holds a provider of ExchangePresenter and, when
 * injectMembers runs, assigns the presenter that provider returns to the dialog's presenter field.
 * create is a static shortcut for the constructor.
 */
package com.app.pinealgland.mine.activity.coupon;

import com.app.pinealgland.mine.activity.coupon.presenter.ExchangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeDialog_MembersInjector implements MembersInjector<ExchangeDialog> {
  private final Provider<ExchangePresenter> presenterProvider;

  public ExchangeDialog_MembersInjector(Provider<ExchangePresenter> presenterProvider) {
    // Checked only when assertions are enabled, so without them a null provider surfaces as a
    // failure at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExchangeDialog> create(Provider<ExchangePresenter> presenterProvider) {
    return new ExchangeDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExchangeDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called per injection, so sharing between dialogs depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
