/*
 * Gives a ChatActivity instance its dataManager field from one provider, which is kept from create
 * or the constructor and asked once per injectMembers call.
 */
package com.app.pinealgland.ui.songYu.chat.view;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets ChatActivity's dataManager from the providers, one get() per injection.
 */
public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public ChatActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    // Checked only when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<DataManager> dataManagerProvider) {
    return new ChatActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // A null activity is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
