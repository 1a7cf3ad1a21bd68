/*
 * Gives out the signed-in account typed as AccountBase; each get() goes through provideAccountBase
 * to Account.getInstance(), so it yields whatever that call returns at the moment, under the base
 * type.
 */
package com.app.pinealgland.injection.module;

import com.base.pinealgland.AccountBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAccountBaseFactory implements Factory<AccountBase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAccountBaseFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AccountBase get() {
    // A null from getInstance() becomes a NullPointerException with this message here, so a null
    // account is never injected.
    return Preconditions.checkNotNull(
        module.provideAccountBase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountBase> create(ApplicationModule module) {
    return new ApplicationModule_ProvideAccountBaseFactory(module);
  }
}
