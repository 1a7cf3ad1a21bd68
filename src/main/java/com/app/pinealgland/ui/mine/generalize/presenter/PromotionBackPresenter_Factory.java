/*
 * Builds PromotionBackPresenter objects for Dagger. get() takes a DataManager and then an Activity
 * from the providers, passes them to the constructor in that order, and then applies the members
 * injector. create() wires all three together.
 */
package com.app.pinealgland.ui.mine.generalize.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PromotionBackPresenter_Factory implements Factory<PromotionBackPresenter> {
  private final MembersInjector<PromotionBackPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public PromotionBackPresenter_Factory(
      MembersInjector<PromotionBackPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Active only with assertions enabled; otherwise a null provider surfaces at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public PromotionBackPresenter get() {
    // Each call makes a new presenter with a fresh page counter, since page starts at 1 in every
    // instance.
    return MembersInjectors.injectMembers(
        membersInjector, new PromotionBackPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<PromotionBackPresenter> create(
      MembersInjector<PromotionBackPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new PromotionBackPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
