/*
 * Fills RBaseActivity's dataManager field from a provider. Each injectMembers call asks the
 * provider again, so whether screens share one DataManager depends on how that provider is scoped.
 */
package com.app.pinealgland.ui.base.core;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RBaseActivity_MembersInjector implements MembersInjector<RBaseActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public RBaseActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<RBaseActivity> create(Provider<DataManager> dataManagerProvider) {
    return new RBaseActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(RBaseActivity instance) {
    // A null target fails at once with a NullPointerException instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
