/*
 * Fills a GroupCreateActivity's dataManager and presenter. The providers are stored once, and
 * every injectMembers call first rejects a null activity, then takes one get() from each provider
 * and assigns them in that order. Whether the presenter is a new object on each injection depends
 * on the provider's binding.
 */
package com.app.pinealgland.ui.dispatch;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.dispatch.presenter.GroupCreatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupCreateActivity_MembersInjector implements MembersInjector<GroupCreateActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<GroupCreatePresenter> presenterProvider;

  public GroupCreateActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<GroupCreatePresenter> presenterProvider) {
    // With assertions off, a null provider is not caught here but only when injectMembers calls
    // it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupCreateActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<GroupCreatePresenter> presenterProvider) {
    return new GroupCreateActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GroupCreateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
