/*
 * Builds a CompileArticlePresenter for the Dagger graph. Each get() draws a DataManager and an
 * Activity from the providers stored at construction, passes them to the presenter's constructor,
 * and then runs the members injector over the new instance before returning it. create() only
 * wraps the constructor and returns the result typed as a Factory.
 */
package com.app.pinealgland.ui.topic.article.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompileArticlePresenter_Factory implements Factory<CompileArticlePresenter> {
  private final MembersInjector<CompileArticlePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Activity> activityProvider;

  public CompileArticlePresenter_Factory(
      MembersInjector<CompileArticlePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // silently and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CompileArticlePresenter get() {
    // Field injection runs after construction, so any @Inject fields of the presenter are still
    // unset while its constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new CompileArticlePresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<CompileArticlePresenter> create(
      MembersInjector<CompileArticlePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new CompileArticlePresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
