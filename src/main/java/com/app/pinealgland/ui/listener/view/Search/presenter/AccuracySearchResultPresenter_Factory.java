/*
 * Supplies AccuracySearchResultPresenter objects: get() builds one from a DataManager and an
 * Activity taken from the two providers, then passes it to the members injector so its injected
 * fields are set as well. Each call to get() yields a new presenter.
 */
package com.app.pinealgland.ui.listener.view.Search.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccuracySearchResultPresenter_Factory implements Factory<AccuracySearchResultPresenter> {
  private final MembersInjector<AccuracySearchResultPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public AccuracySearchResultPresenter_Factory(
      MembersInjector<AccuracySearchResultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // The asserts reject a null provider only when Java assertions are enabled; otherwise a null
    // one fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public AccuracySearchResultPresenter get() {
    // injectMembers runs the injector on the new instance and returns that same instance, so field
    // injection comes right after the constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new AccuracySearchResultPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<AccuracySearchResultPresenter> create(
      MembersInjector<AccuracySearchResultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new AccuracySearchResultPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
