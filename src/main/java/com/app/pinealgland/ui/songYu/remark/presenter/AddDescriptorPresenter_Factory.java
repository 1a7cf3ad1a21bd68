/*
 * Each get() constructs a new AddDescriptorPresenter from one Activity taken from the provider. It
 * then passes the presenter through the members injector, which returns the same instance. The
 * static create takes the same two arguments as the constructor.
 */
package com.app.pinealgland.ui.songYu.remark.presenter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a AddDescriptorPresenter from the activity provider.
 */
public final class AddDescriptorPresenter_Factory implements Factory<AddDescriptorPresenter> {
  private final MembersInjector<AddDescriptorPresenter> membersInjector;
  private final Provider<Activity> activityProvider;

  /**
   * Null arguments are caught here only when the JVM has assertions enabled.
   */
  public AddDescriptorPresenter_Factory(MembersInjector<AddDescriptorPresenter> membersInjector, Provider<Activity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddDescriptorPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new AddDescriptorPresenter(activityProvider.get()));
  }

  public static Factory<AddDescriptorPresenter> create(MembersInjector<AddDescriptorPresenter> membersInjector, Provider<Activity> activityProvider) {
    return new AddDescriptorPresenter_Factory(membersInjector, activityProvider);
  }
}
