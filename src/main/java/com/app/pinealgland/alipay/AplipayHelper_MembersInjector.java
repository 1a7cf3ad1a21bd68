/*
 * Injects the dataManager field of an existing AplipayHelper, reading the provider each time
 * injectMembers runs. A null helper raises NullPointerException and nothing is assigned.
 */
package com.app.pinealgland.alipay;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AplipayHelper_MembersInjector implements MembersInjector<AplipayHelper> {
  private final Provider<DataManager> dataManagerProvider;

  public AplipayHelper_MembersInjector(Provider<DataManager> dataManagerProvider) {
    // The assert guards only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first injection.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<AplipayHelper> create(Provider<DataManager> dataManagerProvider) {
    return new AplipayHelper_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(AplipayHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
