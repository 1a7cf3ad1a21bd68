/*
 * Sets ListenerServiceActivity's dataManager from a provider: create wraps the constructor, and
 * injectMembers rejects a null activity, then asks the provider for a value on each call. The
 * assert checks run only when Java assertions are enabled.
 */
package com.app.pinealgland.ui.mine;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenerServiceActivity_MembersInjector implements MembersInjector<ListenerServiceActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public ListenerServiceActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ListenerServiceActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new ListenerServiceActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ListenerServiceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection; the field gets whatever it returns.
    instance.dataManager = dataManagerProvider.get();
  }
}
