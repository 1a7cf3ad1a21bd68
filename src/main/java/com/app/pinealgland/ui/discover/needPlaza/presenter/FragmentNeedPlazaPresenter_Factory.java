/*
 * Creates FragmentNeedPlazaPresenter instances. get() takes a DataManager and an Activity from the
 * providers, calls the constructor with them in that order, and runs the members injector on the
 * result before returning it. Each get() builds a new presenter, so a caller that needs one shared
 * instance has to keep the one it received.
 */
package com.app.pinealgland.ui.discover.needPlaza.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentNeedPlazaPresenter_Factory implements Factory<FragmentNeedPlazaPresenter> {
  private final MembersInjector<FragmentNeedPlazaPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public FragmentNeedPlazaPresenter_Factory(
      MembersInjector<FragmentNeedPlazaPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Checked only when assertions are enabled. Without them, a null provider is kept and fails
    // when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentNeedPlazaPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new FragmentNeedPlazaPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<FragmentNeedPlazaPresenter> create(
      MembersInjector<FragmentNeedPlazaPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new FragmentNeedPlazaPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
