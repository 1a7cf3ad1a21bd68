/*
 * Fills the presenter's package-visible activity field from a provider. It runs after
 * construction, through MembersInjectors.injectMembers.
 */
package com.app.pinealgland.ui.listener.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentListenerPresenter_MembersInjector implements MembersInjector<FragmentListenerPresenter> {
  private final Provider<Activity> activityProvider;

  public FragmentListenerPresenter_MembersInjector(
      Provider<Activity> activityProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<FragmentListenerPresenter> create(
      Provider<Activity> activityProvider) {
    return new FragmentListenerPresenter_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(FragmentListenerPresenter instance) {
    // A null instance is rejected with an explicit exception before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider value is read on every injection.
    instance.activity = activityProvider.get();
  }
}
