/*
 * Supplies a MyFansActivity with a DataManager and a MyFansPresenter, each taken from its own
 * provider on every injectMembers call, data manager first.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.MyFansPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFansActivity_MembersInjector implements MembersInjector<MyFansActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<MyFansPresenter> presenterProvider;

  public MyFansActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<MyFansPresenter> presenterProvider) {
    // The asserts check only when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFansActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<MyFansPresenter> presenterProvider) {
    return new MyFansActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyFansActivity instance) {
    // A null activity throws NullPointerException before either get() call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager is not declared in MyFansActivity, so this assigns a field from its base class.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
