/*
 * Builds a new SearchClientAdapter on every get() by taking one Activity from the provider,
 * constructing the adapter with it and running the members injector on it before returning it.
 */
package com.app.pinealgland.ui.songYu.myClient.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a SearchClientAdapter from the activity provider.
 */
public final class SearchClientAdapter_Factory implements Factory<SearchClientAdapter> {
  private final MembersInjector<SearchClientAdapter> membersInjector;
  private final Provider<Activity> activityProvider;

  public SearchClientAdapter_Factory(MembersInjector<SearchClientAdapter> membersInjector, Provider<Activity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SearchClientAdapter get() {
    // Provider first, constructor second, injector last, so injected members are set only after
    // the whole constructor chain has run.
    return MembersInjectors.injectMembers(membersInjector, new SearchClientAdapter(activityProvider.get()));
  }

  public static Factory<SearchClientAdapter> create(MembersInjector<SearchClientAdapter> membersInjector, Provider<Activity> activityProvider) {
    return new SearchClientAdapter_Factory(membersInjector, activityProvider);
  }
}
