/*
 * Assigns a ChatBigImageActivity's dataManager and presenter from its two providers on each
 * injectMembers call, writing the fields directly. This requires the class to live in the
 * activity's package.
 */
package com.app.pinealgland.ui.songYu.lookImage.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.lookImage.presenter.ChatBigImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets ChatBigImageActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class ChatBigImageActivity_MembersInjector implements MembersInjector<ChatBigImageActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<ChatBigImagePresenter> presenterProvider;

  public ChatBigImageActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<ChatBigImagePresenter> presenterProvider) {
    // Effective only with assertions on. Otherwise null providers are stored and blow up in
    // injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatBigImageActivity> create(Provider<DataManager> dataManagerProvider, Provider<ChatBigImagePresenter> presenterProvider) {
    return new ChatBigImageActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChatBigImageActivity instance) {
    // A null activity is refused before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
