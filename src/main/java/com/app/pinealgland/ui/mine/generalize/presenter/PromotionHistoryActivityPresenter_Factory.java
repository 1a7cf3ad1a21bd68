/*
 * Builds a PromotionHistoryActivityPresenter for the dependency graph. Each get() call constructs
 * a fresh presenter from the DataManager and Activity its providers hand out at that moment. It
 * then runs the members injector on that presenter so its injected fields are set before it is
 * returned.
 */
package com.app.pinealgland.ui.mine.generalize.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PromotionHistoryActivityPresenter_Factory implements Factory<PromotionHistoryActivityPresenter> {
  private final MembersInjector<PromotionHistoryActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public PromotionHistoryActivityPresenter_Factory(
      MembersInjector<PromotionHistoryActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and the first get() fails on it with a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public PromotionHistoryActivityPresenter get() {
    // Constructor arguments come first and field injection second, so the presenter's constructor
    // never sees its injected fields set.
    return MembersInjectors.injectMembers(
        membersInjector, new PromotionHistoryActivityPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<PromotionHistoryActivityPresenter> create(
      MembersInjector<PromotionHistoryActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new PromotionHistoryActivityPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
