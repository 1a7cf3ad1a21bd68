/*
 * Supplies MineNeedActivityPresenter objects. get() pulls a DataManager and an Activity from its
 * providers, constructs a fresh presenter with them, and passes it through the members injector
 * before returning it. Nothing is cached between calls, so two get() calls give two distinct
 * presenters with their own subscriptions.
 */
package com.app.pinealgland.ui.discover.needPlaza.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineNeedActivityPresenter_Factory implements Factory<MineNeedActivityPresenter> {
  private final MembersInjector<MineNeedActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public MineNeedActivityPresenter_Factory(
      MembersInjector<MineNeedActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These asserts only fire with assertions enabled. Otherwise a null provider is accepted here
    // and breaks later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public MineNeedActivityPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MineNeedActivityPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<MineNeedActivityPresenter> create(
      MembersInjector<MineNeedActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new MineNeedActivityPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
