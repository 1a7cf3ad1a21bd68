/*
 * Fills FragmentListener's presenter, activity and bus fields from three stored providers.
 * injectMembers fetches them in that order, one get per provider per call, and writes the results
 * directly into the fragment; create and the constructor just store the providers. A null fragment
 * is rejected before any provider is asked.
 */
package com.app.pinealgland.ui.listener.view;

import android.app.Activity;

import com.app.pinealgland.ui.listener.presenter.FragmentListenerPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentListener_MembersInjector implements MembersInjector<FragmentListener> {
  private final Provider<FragmentListenerPresenter> presenterProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<Bus> busProvider;

  public FragmentListener_MembersInjector(
      Provider<FragmentListenerPresenter> presenterProvider,
      Provider<Activity> activityProvider,
      Provider<Bus> busProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // The Activity provider supplies the Context the fragment uses for its Intents.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<FragmentListener> create(
      Provider<FragmentListenerPresenter> presenterProvider,
      Provider<Activity> activityProvider,
      Provider<Bus> busProvider) {
    return new FragmentListener_MembersInjector(presenterProvider, activityProvider, busProvider);
  }

  @Override
  public void injectMembers(FragmentListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.activity = activityProvider.get();
    instance.bus = busProvider.get();
  }
}
