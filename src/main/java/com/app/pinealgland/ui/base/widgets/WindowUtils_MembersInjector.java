/*
 * Dagger member injector for WindowUtils. create wraps the DataManager provider, and injectMembers
 * sets the instance's dataManager field from it. It asks the provider again on every injection, so
 * whether instances share one DataManager depends on the provider's scope.
 */
package com.app.pinealgland.ui.base.widgets;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WindowUtils_MembersInjector implements MembersInjector<WindowUtils> {
  private final Provider<DataManager> dataManagerProvider;

  public WindowUtils_MembersInjector(Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<WindowUtils> create(Provider<DataManager> dataManagerProvider) {
    return new WindowUtils_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(WindowUtils instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
