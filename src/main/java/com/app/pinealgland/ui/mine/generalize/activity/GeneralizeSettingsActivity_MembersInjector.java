/*
 * Sets the dataManager and presenter fields of a GeneralizeSettingsActivity. injectMembers fills
 * dataManager before presenter, with one provider get() per field on each call. Both fields stay
 * null until this runs, so it must come before the activity uses them.
 */
package com.app.pinealgland.ui.mine.generalize.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizeSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralizeSettingsActivity_MembersInjector implements MembersInjector<GeneralizeSettingsActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<GeneralizeSettingsPresenter> presenterProvider;

  public GeneralizeSettingsActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<GeneralizeSettingsPresenter> presenterProvider) {
    // Checked only when assertions are enabled; without them a null provider slips through to
    // injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GeneralizeSettingsActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<GeneralizeSettingsPresenter> presenterProvider) {
    return new GeneralizeSettingsActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GeneralizeSettingsActivity instance) {
    // Fails fast on a null target, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
