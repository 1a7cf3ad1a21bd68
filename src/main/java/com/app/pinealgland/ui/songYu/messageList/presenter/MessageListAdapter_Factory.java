/*
 * Each get() asks the activity provider once, builds a new MessageListAdapter with that activity,
 * and returns it after the members injector has run on it.
 */
package com.app.pinealgland.ui.songYu.messageList.presenter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a MessageListAdapter from the activity provider.
 */
public final class MessageListAdapter_Factory implements Factory<MessageListAdapter> {
  private final MembersInjector<MessageListAdapter> membersInjector;
  private final Provider<Activity> activityProvider;

  public MessageListAdapter_Factory(MembersInjector<MessageListAdapter> membersInjector, Provider<Activity> activityProvider) {
    // Asserts run only when assertions are enabled. Otherwise a null argument is stored and fails
    // on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public MessageListAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new MessageListAdapter(activityProvider.get()));
  }

  /**
   * Forwards both arguments to the constructor, returning the result typed as a Factory.
   */
  public static Factory<MessageListAdapter> create(MembersInjector<MessageListAdapter> membersInjector, Provider<Activity> activityProvider) {
    return new MessageListAdapter_Factory(membersInjector, activityProvider);
  }
}
