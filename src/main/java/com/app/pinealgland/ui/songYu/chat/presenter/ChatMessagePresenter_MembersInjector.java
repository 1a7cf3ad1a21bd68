/*
 * Fills the two injectable fields of a ChatMessagePresenter that was built elsewhere: create wraps
 * the two providers, and injectMembers must run before the presenter reads dataManager or
 * dataRepository.
 */
package com.app.pinealgland.ui.songYu.chat.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets ChatMessagePresenter's dataManager, dataRepository from the providers, one get() per injection.
 */
public final class ChatMessagePresenter_MembersInjector implements MembersInjector<ChatMessagePresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<DataRepository> dataRepositoryProvider;

  public ChatMessagePresenter_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<DataRepository> dataRepositoryProvider) {
    // These asserts check for null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider fails later, at its first get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<ChatMessagePresenter> create(Provider<DataManager> dataManagerProvider, Provider<DataRepository> dataRepositoryProvider) {
    return new ChatMessagePresenter_MembersInjector(dataManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(ChatMessagePresenter instance) {
    // Rejects a null presenter up front, so no field is written for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.dataRepository = dataRepositoryProvider.get();
  }
}
