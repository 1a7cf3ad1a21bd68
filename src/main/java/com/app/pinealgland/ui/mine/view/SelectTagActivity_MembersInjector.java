/*
 * Fills a SelectTagActivity's dataManager and presenter fields from two providers, asking each
 * provider again on every injection. create builds the injector from the providers, and
 * injectMembers then sets both fields on the instance it is given.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.SelectTagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTagActivity_MembersInjector implements MembersInjector<SelectTagActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SelectTagPresenter> presenterProvider;

  public SelectTagActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<SelectTagPresenter> presenterProvider) {
    // These asserts act only when Java assertions are enabled; otherwise a null provider is kept
    // and fails only once injectMembers calls get.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectTagActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SelectTagPresenter> presenterProvider) {
    return new SelectTagActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectTagActivity instance) {
    // A null instance is refused before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
