/*
 * Each get() builds a new ChatBigImagePresenter with the activity taken from the provider. It then
 * runs the members injector on that presenter and returns the same instance.
 */
package com.app.pinealgland.ui.songYu.lookImage.presenter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a ChatBigImagePresenter from the activity provider.
 */
public final class ChatBigImagePresenter_Factory implements Factory<ChatBigImagePresenter> {
  private final MembersInjector<ChatBigImagePresenter> membersInjector;
  private final Provider<Activity> activityProvider;

  public ChatBigImagePresenter_Factory(MembersInjector<ChatBigImagePresenter> membersInjector, Provider<Activity> activityProvider) {
    // These asserts are skipped unless assertions are enabled, so a null argument is caught here
    // only under that setting.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ChatBigImagePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ChatBigImagePresenter(activityProvider.get()));
  }

  /**
   * Forwards both arguments to the constructor and returns the result typed as a Factory.
   */
  public static Factory<ChatBigImagePresenter> create(MembersInjector<ChatBigImagePresenter> membersInjector, Provider<Activity> activityProvider) {
    return new ChatBigImagePresenter_Factory(membersInjector, activityProvider);
  }
}
