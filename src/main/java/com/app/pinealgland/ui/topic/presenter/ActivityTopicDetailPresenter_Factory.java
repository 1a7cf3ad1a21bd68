/*
 * Supplies ActivityTopicDetailPresenter instances to Dagger. Each get() builds a new presenter
 * from the DataManager and Activity that the providers return at that moment. It then hands the
 * presenter to the members injector, so the injected fields are set before it is returned. The
 * injector and both providers are fixed when the factory is created and are shared by every later
 * get() call.
 */
package com.app.pinealgland.ui.topic.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivityTopicDetailPresenter_Factory implements Factory<ActivityTopicDetailPresenter> {
  private final MembersInjector<ActivityTopicDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public ActivityTopicDetailPresenter_Factory(
      MembersInjector<ActivityTopicDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails only when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityTopicDetailPresenter get() {
    // The constructor runs first and field injection second, so any field the injector sets is
    // still unset while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new ActivityTopicDetailPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<ActivityTopicDetailPresenter> create(
      MembersInjector<ActivityTopicDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new ActivityTopicDetailPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
