/*
 * Builds SelectTagAdapter objects for the dependency graph. get() takes an Activity from its
 * provider, constructs the adapter with it, runs the members injector over it and returns the same
 * instance.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectTagAdapter_Factory implements Factory<SelectTagAdapter> {
  private final MembersInjector<SelectTagAdapter> membersInjector;

  private final Provider<Activity> activityProvider;

  public SelectTagAdapter_Factory(
      MembersInjector<SelectTagAdapter> membersInjector,
      Provider<Activity> activityProvider) {
    // These asserts run only when assertions are enabled; without them a null provider is stored
    // and breaks at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SelectTagAdapter get() {
    // A fresh adapter with an empty tag list is created on every call.
    return MembersInjectors.injectMembers(
        membersInjector, new SelectTagAdapter(activityProvider.get()));
  }

  public static Factory<SelectTagAdapter> create(
      MembersInjector<SelectTagAdapter> membersInjector,
      Provider<Activity> activityProvider) {
    return new SelectTagAdapter_Factory(membersInjector, activityProvider);
  }
}
