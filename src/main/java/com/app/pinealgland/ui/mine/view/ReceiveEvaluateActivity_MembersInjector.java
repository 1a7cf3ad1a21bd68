/*
 * Fills ReceiveEvaluateActivity's injected fields. create builds the injector from a DataManager
 * provider and a ReceiveEvaluateActivityPresenter provider. injectMembers assigns one value from
 * each to dataManager and presenter.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.ReceiveEvaluateActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveEvaluateActivity_MembersInjector implements MembersInjector<ReceiveEvaluateActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<ReceiveEvaluateActivityPresenter> presenterProvider;

  public ReceiveEvaluateActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<ReceiveEvaluateActivityPresenter> presenterProvider) {
    // Asserts run only with assertions enabled, so a null provider may be kept silently until
    // get() is called.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReceiveEvaluateActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ReceiveEvaluateActivityPresenter> presenterProvider) {
    return new ReceiveEvaluateActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReceiveEvaluateActivity instance) {
    // A null activity is refused with NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call fetches fresh values from the providers; sharing depends on their bindings.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
