/*
 * Builds an UploadCertificatePresenter on each get() call. It takes a DataManager and an Activity
 * from their providers, passes both to the constructor, and then runs the members injector on the
 * new presenter before returning it. All three collaborators are set once when the factory is
 * built, and create() is the static way to build it.
 */
package com.app.pinealgland.ui.listener.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadCertificatePresenter_Factory implements Factory<UploadCertificatePresenter> {
  private final MembersInjector<UploadCertificatePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public UploadCertificatePresenter_Factory(
      MembersInjector<UploadCertificatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These null checks run only when the JVM has assertions enabled; a null provider is otherwise
    // stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public UploadCertificatePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new UploadCertificatePresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<UploadCertificatePresenter> create(
      MembersInjector<UploadCertificatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new UploadCertificatePresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
