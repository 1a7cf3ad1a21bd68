/*
 * Builds a new RefundReasonActivityPresenter on each get(). It takes fresh values from the
 * DataManager and Activity providers, calls the constructor, then runs the members injector on the
 * new object.
 */
package com.app.pinealgland.ui.songYu.systemNotice.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a RefundReasonActivityPresenter from the dataManager, activity providers.
 */
public final class RefundReasonActivityPresenter_Factory implements Factory<RefundReasonActivityPresenter> {
  private final MembersInjector<RefundReasonActivityPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Activity> activityProvider;

  public RefundReasonActivityPresenter_Factory(MembersInjector<RefundReasonActivityPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<Activity> activityProvider) {
    // These null checks run only when assertions are enabled; without them, a null injector or
    // provider is noticed only when get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public RefundReasonActivityPresenter get() {
    // Constructor arguments are fetched first and members are injected after construction, so
    // nothing the injector sets is available inside the constructor.
    return MembersInjectors.injectMembers(membersInjector, new RefundReasonActivityPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<RefundReasonActivityPresenter> create(MembersInjector<RefundReasonActivityPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<Activity> activityProvider) {
    return new RefundReasonActivityPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
