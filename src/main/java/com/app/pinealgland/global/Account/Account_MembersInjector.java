/*
 * Sets the dataManager field of an Account from a Dagger provider, with one get() per
 * injectMembers call. A null Account is rejected with NullPointerException before the provider is
 * touched.
 */
package com.app.pinealgland.global.Account;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Account_MembersInjector implements MembersInjector<Account> {
  private final Provider<DataManager> dataManagerProvider;

  public Account_MembersInjector(Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<Account> create(Provider<DataManager> dataManagerProvider) {
    return new Account_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(Account instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A second injection replaces dataManager with whatever the provider yields at that moment.
    instance.dataManager = dataManagerProvider.get();
  }
}
