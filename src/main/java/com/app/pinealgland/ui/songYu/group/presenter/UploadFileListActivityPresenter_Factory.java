/*
 * Builds UploadFileListActivityPresenter instances. get() asks the dataManager provider and then
 * the activity provider for one value each, passes them to the constructor in that order and runs
 * the members injector over the result. create() wraps the same three arguments.
 */
package com.app.pinealgland.ui.songYu.group.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a UploadFileListActivityPresenter from the dataManager, activity providers.
 */
public final class UploadFileListActivityPresenter_Factory implements Factory<UploadFileListActivityPresenter> {
  private final MembersInjector<UploadFileListActivityPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Activity> activityProvider;

  public UploadFileListActivityPresenter_Factory(MembersInjector<UploadFileListActivityPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<Activity> activityProvider) {
    // Assertions run only when enabled. With them off, a null provider is stored and fails at the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public UploadFileListActivityPresenter get() {
    // Both provider calls happen on every get(), in constructor order, with dataManager first.
    return MembersInjectors.injectMembers(membersInjector, new UploadFileListActivityPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<UploadFileListActivityPresenter> create(MembersInjector<UploadFileListActivityPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<Activity> activityProvider) {
    return new UploadFileListActivityPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
