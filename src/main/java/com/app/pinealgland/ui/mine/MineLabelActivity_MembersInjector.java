/*
 * Sets MineLabelActivity's dataManager and presenter from two providers. create wraps the
 * constructor; injectMembers throws on a null activity, then asks each provider for a value on
 * each call, dataManager first and presenter second. The assert null checks in the constructor run
 * only when Java assertions are enabled, so a null provider otherwise fails later at injection.
 */
package com.app.pinealgland.ui.mine;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.MineLabelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineLabelActivity_MembersInjector implements MembersInjector<MineLabelActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<MineLabelPresenter> presenterProvider;

  public MineLabelActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<MineLabelPresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineLabelActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<MineLabelPresenter> presenterProvider) {
    return new MineLabelActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MineLabelActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call may yield a new object, so a second injection can replace both fields.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
