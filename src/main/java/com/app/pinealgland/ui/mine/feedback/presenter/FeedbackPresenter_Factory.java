/*
 * Builds FeedbackPresenter objects for Dagger. get() takes a DataManager and then an Activity from
 * the providers, passes them to the constructor in that order, and runs the members injector on
 * the new presenter before returning it. create() wires the three dependencies together.
 */
package com.app.pinealgland.ui.mine.feedback.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final MembersInjector<FeedbackPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public FeedbackPresenter_Factory(
      MembersInjector<FeedbackPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null is stored and
    // fails later, when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Constructor injection comes first and field injection second, so the constructor cannot rely
    // on injected fields. Each call builds a new presenter and asks both providers again.
    return MembersInjectors.injectMembers(
        membersInjector, new FeedbackPresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<FeedbackPresenter> create(
      MembersInjector<FeedbackPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new FeedbackPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
