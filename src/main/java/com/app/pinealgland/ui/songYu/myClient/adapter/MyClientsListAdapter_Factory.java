/*
 * Builds a new MyClientsListAdapter on every get(). It takes one Activity from the provider,
 * passes it to the constructor, then runs the members injector on the adapter;
 * MembersInjectors.injectMembers returns that same instance.
 */
package com.app.pinealgland.ui.songYu.myClient.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a MyClientsListAdapter from the activity provider.
 */
public final class MyClientsListAdapter_Factory implements Factory<MyClientsListAdapter> {
  private final MembersInjector<MyClientsListAdapter> membersInjector;
  private final Provider<Activity> activityProvider;

  public MyClientsListAdapter_Factory(MembersInjector<MyClientsListAdapter> membersInjector, Provider<Activity> activityProvider) {
    // Asserts run only when enabled, so with them off a null provider is stored as it is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public MyClientsListAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new MyClientsListAdapter(activityProvider.get()));
  }

  public static Factory<MyClientsListAdapter> create(MembersInjector<MyClientsListAdapter> membersInjector, Provider<Activity> activityProvider) {
    return new MyClientsListAdapter_Factory(membersInjector, activityProvider);
  }
}
