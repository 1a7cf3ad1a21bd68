/*
 * Gives out the Account from Account.getInstance() through provideAccount, asking again on every
 * get() rather than keeping the first result.
 */
package com.app.pinealgland.injection.module;

import com.app.pinealgland.global.Account.Account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAccountFactory implements Factory<Account> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAccountFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Account get() {
    // checkNotNull throws a NullPointerException with this message when getInstance() gives null,
    // so injected fields never receive null from here.
    return Preconditions.checkNotNull(
        module.provideAccount(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Account> create(ApplicationModule module) {
    return new ApplicationModule_ProvideAccountFactory(module);
  }
}
