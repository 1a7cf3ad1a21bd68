/*
 * Keeps a provider for each of AddTagActivity's two injected fields and fills both in on
 * injectMembers, asking each provider again on every call.
 */
package com.app.pinealgland.ui.songYu.remark.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.remark.presenter.AddTagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets AddTagActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class AddTagActivity_MembersInjector implements MembersInjector<AddTagActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<AddTagPresenter> presenterProvider;

  public AddTagActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<AddTagPresenter> presenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is accepted here
    // and fails at the first injection.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddTagActivity> create(Provider<DataManager> dataManagerProvider, Provider<AddTagPresenter> presenterProvider) {
    return new AddTagActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddTagActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager is not declared in AddTagActivity itself, so this sets the field it inherits
    // from its base activity.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
