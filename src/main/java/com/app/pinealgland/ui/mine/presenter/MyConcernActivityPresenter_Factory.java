/*
 * Dagger factory for MyConcernActivityPresenter. get() takes a DataManager, an Activity and a
 * MyConcernAdapter from their providers and passes them to the constructor in that order. It then
 * runs the members injector, which sets the adapter and dataManager fields a second time from its
 * own providers. Each call makes a new presenter.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessageMyFollow;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyConcernActivityPresenter_Factory implements Factory<MyConcernActivityPresenter> {
  private final MembersInjector<MyConcernActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<MyConcernAdapter<MessageMyFollow.ListBean>> myConcernAdapterProvider;

  public MyConcernActivityPresenter_Factory(
      MembersInjector<MyConcernActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider,
      Provider<MyConcernAdapter<MessageMyFollow.ListBean>> myConcernAdapterProvider) {
    // These asserts fire only when assertions are enabled; with them off, a null provider fails
    // later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert myConcernAdapterProvider != null;
    this.myConcernAdapterProvider = myConcernAdapterProvider;
  }

  @Override
  public MyConcernActivityPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MyConcernActivityPresenter(dataManagerProvider.get(), activityProvider.get(), myConcernAdapterProvider.get()));
  }

  /**
   * The arguments are forwarded by position, so their order must match the constructor's.
   */
  public static Factory<MyConcernActivityPresenter> create(
      MembersInjector<MyConcernActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider,
      Provider<MyConcernAdapter<MessageMyFollow.ListBean>> myConcernAdapterProvider) {
    return new MyConcernActivityPresenter_Factory(membersInjector, dataManagerProvider, activityProvider, myConcernAdapterProvider);
  }
}
