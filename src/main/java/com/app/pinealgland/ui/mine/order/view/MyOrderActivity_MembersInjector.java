/*
 * Fills the injectable fields of an already created MyOrderActivity: injectMembers writes
 * dataManager and presenter from their providers. The activity must have this done before it uses
 * either field, since both stay unset until then.
 */
package com.app.pinealgland.ui.mine.order.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.order.presenter.MyOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderActivity_MembersInjector implements MembersInjector<MyOrderActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<MyOrderPresenter> presenterProvider;

  public MyOrderActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<MyOrderPresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyOrderActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<MyOrderPresenter> presenterProvider) {
    return new MyOrderActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyOrderActivity instance) {
    // A null activity is rejected at once with NullPointerException, before either field is
    // written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager is set first, and each injectMembers call reads both providers again.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
