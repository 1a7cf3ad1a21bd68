/*
 * Fills the dataManager and confidePresenter fields of a ConfideActivity, taking a value from each
 * provider on every injectMembers call. The providers are set once when the injector is built, and
 * create() is the static way to build it.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.listener.presenter.ConfidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfideActivity_MembersInjector implements MembersInjector<ConfideActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ConfidePresenter> confidePresenterProvider;

  public ConfideActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<ConfidePresenter> confidePresenterProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert confidePresenterProvider != null;
    this.confidePresenterProvider = confidePresenterProvider;
  }

  public static MembersInjector<ConfideActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ConfidePresenter> confidePresenterProvider) {
    return new ConfideActivity_MembersInjector(dataManagerProvider, confidePresenterProvider);
  }

  @Override
  public void injectMembers(ConfideActivity instance) {
    // A null target fails at once with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager is not declared in ConfideActivity itself, so this writes a field the activity
    // inherits.
    instance.dataManager = dataManagerProvider.get();
    instance.confidePresenter = confidePresenterProvider.get();
  }
}
