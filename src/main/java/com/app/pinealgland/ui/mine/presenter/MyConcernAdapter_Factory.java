/*
 * Generic Dagger factory for MyConcernAdapter. get() creates a new adapter for the provider's
 * current Activity and then runs the members injector over it.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyConcernAdapter_Factory<T> implements Factory<MyConcernAdapter<T>> {
  private final MembersInjector<MyConcernAdapter<T>> membersInjector;

  private final Provider<Activity> activityProvider;

  public MyConcernAdapter_Factory(
      MembersInjector<MyConcernAdapter<T>> membersInjector,
      Provider<Activity> activityProvider) {
    // These asserts guard against null providers only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public MyConcernAdapter<T> get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MyConcernAdapter<T>(activityProvider.get()));
  }

  /**
   * The caller chooses the type argument; the factory itself never uses T.
   */
  public static <T> Factory<MyConcernAdapter<T>> create(
      MembersInjector<MyConcernAdapter<T>> membersInjector,
      Provider<Activity> activityProvider) {
    return new MyConcernAdapter_Factory<T>(membersInjector, activityProvider);
  }
}
