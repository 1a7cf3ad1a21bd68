/*
 * Fills RefundDetailsActivity's injected fields. create pairs a DataManager provider with a
 * RefundDetailsPresenter provider, and injectMembers sets dataManager and presenter on the given
 * activity from them.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.RefundDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundDetailsActivity_MembersInjector implements MembersInjector<RefundDetailsActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<RefundDetailsPresenter> presenterProvider;

  public RefundDetailsActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<RefundDetailsPresenter> presenterProvider) {
    // These asserts only check for null providers when assertions are enabled; otherwise a null
    // slips through to the first get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RefundDetailsActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<RefundDetailsPresenter> presenterProvider) {
    return new RefundDetailsActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RefundDetailsActivity instance) {
    // A null activity throws before either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried on each injection, in this order: dataManager, then presenter.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
