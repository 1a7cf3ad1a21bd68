/*
 * Sets the dataManager and presenter fields of a GeneralizeActivity from two providers.
 * injectMembers must run before the activity reads either field, and it assigns dataManager first
 * and presenter second, with a new get() on each call.
 */
package com.app.pinealgland.ui.mine.generalize.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralizeActivity_MembersInjector implements MembersInjector<GeneralizeActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<GeneralizePresenter> presenterProvider;

  public GeneralizeActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<GeneralizePresenter> presenterProvider) {
    // Java asserts; they check only when assertions are enabled, so a null provider otherwise
    // shows up at injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GeneralizeActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<GeneralizePresenter> presenterProvider) {
    return new GeneralizeActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GeneralizeActivity instance) {
    // Null input throws NullPointerException at once instead of leaving a half-injected object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
