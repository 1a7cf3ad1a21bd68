/*
 * Injects a NewCustomerSystemActivity: a DataManager provider and a presenter provider are held,
 * and every injectMembers call assigns one value from each, DataManager before presenter.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.NewCustomerSystemActivityViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCustomerSystemActivity_MembersInjector implements MembersInjector<NewCustomerSystemActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<NewCustomerSystemActivityViewPresenter> presenterProvider;

  public NewCustomerSystemActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<NewCustomerSystemActivityViewPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored as given.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewCustomerSystemActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NewCustomerSystemActivityViewPresenter> presenterProvider) {
    return new NewCustomerSystemActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewCustomerSystemActivity instance) {
    // A null target throws NullPointerException with no provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // Sets the presenter that createPresenter returns once its injection call finishes.
    instance.presenter = presenterProvider.get();
  }
}
