/*
 * A Dagger members injector that fills the account field of a Counter.LimitCounter from the
 * Provider given to create or the constructor.
 */
package com.app.pinealgland.ui.songYu.chat;

import com.app.pinealgland.global.Account.Account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Counter_LimitCounter_MembersInjector implements MembersInjector<Counter.LimitCounter> {
  private final Provider<Account> accountProvider;

  public Counter_LimitCounter_MembersInjector(Provider<Account> accountProvider) {
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<Counter.LimitCounter> create(Provider<Account> accountProvider) {
    return new Counter_LimitCounter_MembersInjector(accountProvider);
  }

  @Override
  public void injectMembers(Counter.LimitCounter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether two counters share one Account depends
    // on how that Provider was bound.
    instance.account = accountProvider.get();
  }
}
