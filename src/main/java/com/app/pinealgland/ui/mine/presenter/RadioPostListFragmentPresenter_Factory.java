/*
 * Supplies RadioPostListFragmentPresenter to the dependency graph. Each get() asks the two
 * providers for a DataManager and an Activity and passes them to the constructor in that order. It
 * then hands the new object to the members injector and returns it.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RadioPostListFragmentPresenter_Factory implements Factory<RadioPostListFragmentPresenter> {
  private final MembersInjector<RadioPostListFragmentPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public RadioPostListFragmentPresenter_Factory(
      MembersInjector<RadioPostListFragmentPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These asserts only fire when assertions are enabled, so otherwise a null provider gets
    // through until get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public RadioPostListFragmentPresenter get() {
    // The arguments follow the constructor order, DataManager then Activity; because the two types
    // differ, swapping them would not compile.
    return MembersInjectors.injectMembers(
        membersInjector, new RadioPostListFragmentPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, but the result is typed as a Factory.
   */
  public static Factory<RadioPostListFragmentPresenter> create(
      MembersInjector<RadioPostListFragmentPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new RadioPostListFragmentPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
