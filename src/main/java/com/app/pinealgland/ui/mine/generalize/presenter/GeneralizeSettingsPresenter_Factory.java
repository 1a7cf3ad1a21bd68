/*
 * Builds GeneralizeSettingsPresenter objects for Dagger. get() calls the constructor with a
 * DataManager from the provider and then runs the members injector on the result before returning
 * it. create() wires the injector and provider together.
 */
package com.app.pinealgland.ui.mine.generalize.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GeneralizeSettingsPresenter_Factory implements Factory<GeneralizeSettingsPresenter> {
  private final MembersInjector<GeneralizeSettingsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public GeneralizeSettingsPresenter_Factory(
      MembersInjector<GeneralizeSettingsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Only enforced when assertions are enabled; a null provider otherwise throws inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GeneralizeSettingsPresenter get() {
    // Every call yields a new presenter, and any injected fields are set only after its
    // constructor has run.
    return MembersInjectors.injectMembers(
        membersInjector, new GeneralizeSettingsPresenter(dataManagerProvider.get()));
  }

  public static Factory<GeneralizeSettingsPresenter> create(
      MembersInjector<GeneralizeSettingsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new GeneralizeSettingsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
