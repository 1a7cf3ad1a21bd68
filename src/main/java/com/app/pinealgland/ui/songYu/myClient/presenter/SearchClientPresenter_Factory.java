/*
 * Produces a new SearchClientPresenter on each get(). It takes one SearchClientAdapter and then
 * one Activity from their providers, matching the constructor's parameter order, and runs the
 * members injector on the result before returning it.
 */
package com.app.pinealgland.ui.songYu.myClient.presenter;

import android.app.Activity;

import com.app.pinealgland.ui.songYu.myClient.adapter.SearchClientAdapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a SearchClientPresenter from the searchClientAdapter, activity providers.
 */
public final class SearchClientPresenter_Factory implements Factory<SearchClientPresenter> {
  private final MembersInjector<SearchClientPresenter> membersInjector;
  /**
   * Asked once per get(), so presenters share an adapter only if this provider returns the same
   * one.
   */
  private final Provider<SearchClientAdapter> searchClientAdapterProvider;
  private final Provider<Activity> activityProvider;

  public SearchClientPresenter_Factory(MembersInjector<SearchClientPresenter> membersInjector, Provider<SearchClientAdapter> searchClientAdapterProvider, Provider<Activity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // Checked only when assertions are enabled.
    assert searchClientAdapterProvider != null;
    this.searchClientAdapterProvider = searchClientAdapterProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SearchClientPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new SearchClientPresenter(searchClientAdapterProvider.get(), activityProvider.get()));
  }

  /**
   * Static shortcut to the constructor with the same argument order.
   */
  public static Factory<SearchClientPresenter> create(MembersInjector<SearchClientPresenter> membersInjector, Provider<SearchClientAdapter> searchClientAdapterProvider, Provider<Activity> activityProvider) {
    return new SearchClientPresenter_Factory(membersInjector, searchClientAdapterProvider, activityProvider);
  }
}
