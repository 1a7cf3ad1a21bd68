/*
 * Builds an ActivityAddTopicPresenter for the Dagger graph. The constructor stores four
 * collaborators: a members injector, plus providers for DataManager, Activity and
 * EventPosterHelper. Each get() draws one value from each provider, calls the presenter's
 * constructor with them in that order, and runs the members injector over the result. create()
 * only wraps the constructor and returns it as a Factory.
 */
package com.app.pinealgland.ui.topic.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.eventbus.otto.EventPosterHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivityAddTopicPresenter_Factory implements Factory<ActivityAddTopicPresenter> {
  private final MembersInjector<ActivityAddTopicPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<EventPosterHelper> eventPosterHelperProvider;

  public ActivityAddTopicPresenter_Factory(
      MembersInjector<ActivityAddTopicPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider,
      Provider<EventPosterHelper> eventPosterHelperProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null is stored and surfaces
    // at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert eventPosterHelperProvider != null;
    this.eventPosterHelperProvider = eventPosterHelperProvider;
  }

  @Override
  public ActivityAddTopicPresenter get() {
    // The argument order has to match the presenter constructor's parameters (DataManager,
    // Activity, EventPosterHelper). Field injection runs only after the constructor returns.
    return MembersInjectors.injectMembers(
        membersInjector, new ActivityAddTopicPresenter(dataManagerProvider.get(), activityProvider.get(), eventPosterHelperProvider.get()));
  }

  public static Factory<ActivityAddTopicPresenter> create(
      MembersInjector<ActivityAddTopicPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider,
      Provider<EventPosterHelper> eventPosterHelperProvider) {
    // This only forwards to the constructor. It exists as a static entry point that returns the
    // interface type.
    return new ActivityAddTopicPresenter_Factory(membersInjector, dataManagerProvider, activityProvider, eventPosterHelperProvider);
  }
}
