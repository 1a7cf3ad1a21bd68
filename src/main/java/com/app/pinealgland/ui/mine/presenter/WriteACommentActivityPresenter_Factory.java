/*
 * Builds a WriteACommentActivityPresenter on each get. The constructor receives a DataManager and
 * then an Activity from their providers, and the members injector runs on the result before it is
 * returned.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WriteACommentActivityPresenter_Factory implements Factory<WriteACommentActivityPresenter> {
  private final MembersInjector<WriteACommentActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public WriteACommentActivityPresenter_Factory(
      MembersInjector<WriteACommentActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Assertions guard the three arguments only when the JVM runs with them enabled. Otherwise a
    // null provider is kept until get calls it and throws.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public WriteACommentActivityPresenter get() {
    // Every get asks both providers afresh, so each presenter gets whatever DataManager and
    // Activity they supply at that moment.
    return MembersInjectors.injectMembers(
        membersInjector, new WriteACommentActivityPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  /**
   * Static creation point that forwards its three arguments unchanged to the constructor.
   */
  public static Factory<WriteACommentActivityPresenter> create(
      MembersInjector<WriteACommentActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new WriteACommentActivityPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
