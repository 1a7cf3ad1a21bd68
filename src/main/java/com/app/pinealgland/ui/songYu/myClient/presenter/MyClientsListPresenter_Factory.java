/*
 * Produces a new MyClientsListPresenter on each get(). It draws one Activity, one DataManager and
 * one MyClientsListAdapter from their providers in that order and passes them to the constructor,
 * then runs the members injector on the result. Whether the adapter or data manager is shared
 * between presenters depends on those providers, not on this factory.
 */
package com.app.pinealgland.ui.songYu.myClient.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.myClient.adapter.MyClientsListAdapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a MyClientsListPresenter from the activity, dataManager, myClientsListAdapter providers.
 */
public final class MyClientsListPresenter_Factory implements Factory<MyClientsListPresenter> {
  private final MembersInjector<MyClientsListPresenter> membersInjector;
  private final Provider<Activity> activityProvider;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<MyClientsListAdapter> myClientsListAdapterProvider;

  public MyClientsListPresenter_Factory(MembersInjector<MyClientsListPresenter> membersInjector, Provider<Activity> activityProvider, Provider<DataManager> dataManagerProvider, Provider<MyClientsListAdapter> myClientsListAdapterProvider) {
    // These null checks are asserts and run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert myClientsListAdapterProvider != null;
    this.myClientsListAdapterProvider = myClientsListAdapterProvider;
  }

  @Override
  public MyClientsListPresenter get() {
    // Each provider is asked exactly once a call, in constructor parameter order.
    return MembersInjectors.injectMembers(membersInjector, new MyClientsListPresenter(activityProvider.get(), dataManagerProvider.get(), myClientsListAdapterProvider.get()));
  }

  /**
   * Static shortcut to the constructor with the same argument order: injector first, then the
   * three providers.
   */
  public static Factory<MyClientsListPresenter> create(MembersInjector<MyClientsListPresenter> membersInjector, Provider<Activity> activityProvider, Provider<DataManager> dataManagerProvider, Provider<MyClientsListAdapter> myClientsListAdapterProvider) {
    return new MyClientsListPresenter_Factory(membersInjector, activityProvider, dataManagerProvider, myClientsListAdapterProvider);
  }
}
