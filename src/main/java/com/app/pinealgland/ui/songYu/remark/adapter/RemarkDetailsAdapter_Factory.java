/*
 * Builds a new RemarkDetailsAdapter on every get(). It takes one Activity from the provider for
 * the constructor, then runs the members injector over the new adapter through
 * MembersInjectors.injectMembers, which returns the same instance.
 */
package com.app.pinealgland.ui.songYu.remark.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a RemarkDetailsAdapter from the activity provider.
 */
public final class RemarkDetailsAdapter_Factory implements Factory<RemarkDetailsAdapter> {
  private final MembersInjector<RemarkDetailsAdapter> membersInjector;
  private final Provider<Activity> activityProvider;

  /**
   * Stores both arguments without calling them; the asserts check for null only when assertions
   * are enabled.
   */
  public RemarkDetailsAdapter_Factory(MembersInjector<RemarkDetailsAdapter> membersInjector, Provider<Activity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public RemarkDetailsAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new RemarkDetailsAdapter(activityProvider.get()));
  }

  public static Factory<RemarkDetailsAdapter> create(MembersInjector<RemarkDetailsAdapter> membersInjector, Provider<Activity> activityProvider) {
    return new RemarkDetailsAdapter_Factory(membersInjector, activityProvider);
  }
}
