/*
 * Fills the presenter field of a MessageListFragment from one Provider. Each injectMembers call
 * asks the provider once, so fragments share a presenter only when the provider hands back the
 * same object. create is a static shortcut to the constructor.
 */
package com.app.pinealgland.ui.songYu.messageList.view;

import com.app.pinealgland.ui.songYu.messageList.presenter.MessageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets MessageListFragment's presenter from the providers, one get() per injection.
 */
public final class MessageListFragment_MembersInjector implements MembersInjector<MessageListFragment> {
  private final Provider<MessageListPresenter> presenterProvider;

  public MessageListFragment_MembersInjector(Provider<MessageListPresenter> presenterProvider) {
    // An assert, so this check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageListFragment> create(Provider<MessageListPresenter> presenterProvider) {
    return new MessageListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
