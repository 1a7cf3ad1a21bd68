/*
 * Each get() makes a new RemarkDetailsPresenter from one DataManager, one Activity and one
 * RemarkDetailsAdapter, taken from their providers in that order. It returns the presenter after
 * MembersInjectors.injectMembers has run the members injector over it. Whether that adapter is
 * shared with anything else depends only on how the adapter provider is scoped.
 */
package com.app.pinealgland.ui.songYu.remark.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.remark.adapter.RemarkDetailsAdapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a RemarkDetailsPresenter from the dataManager, activity, remarkDetailsAdapter providers.
 */
public final class RemarkDetailsPresenter_Factory implements Factory<RemarkDetailsPresenter> {
  private final MembersInjector<RemarkDetailsPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<RemarkDetailsAdapter> remarkDetailsAdapterProvider;

  /**
   * Providers are stored, not called; a null one trips its assert only when assertions are
   * enabled.
   */
  public RemarkDetailsPresenter_Factory(MembersInjector<RemarkDetailsPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<Activity> activityProvider, Provider<RemarkDetailsAdapter> remarkDetailsAdapterProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert remarkDetailsAdapterProvider != null;
    this.remarkDetailsAdapterProvider = remarkDetailsAdapterProvider;
  }

  @Override
  public RemarkDetailsPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new RemarkDetailsPresenter(dataManagerProvider.get(), activityProvider.get(), remarkDetailsAdapterProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking the same four arguments in the same order.
   */
  public static Factory<RemarkDetailsPresenter> create(MembersInjector<RemarkDetailsPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<Activity> activityProvider, Provider<RemarkDetailsAdapter> remarkDetailsAdapterProvider) {
    return new RemarkDetailsPresenter_Factory(membersInjector, dataManagerProvider, activityProvider, remarkDetailsAdapterProvider);
  }
}
