/*
 * Sets the injected fields of a PineConeShopActivity: a DataManager, the shop presenter and a
 * SellModifyPresenter. create wraps the three providers in a new injector, and each injectMembers
 * call takes one value from each provider and assigns it straight to the activity's field of the
 * same role.
 */
package com.app.pinealgland.ui.dispatch;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.dispatch.presenter.PineConeShopPresenter;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.SellModifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PineConeShopActivity_MembersInjector implements MembersInjector<PineConeShopActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PineConeShopPresenter> presenterProvider;

  private final Provider<SellModifyPresenter> sellModifyPresenterProvider;

  public PineConeShopActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<PineConeShopPresenter> presenterProvider,
      Provider<SellModifyPresenter> sellModifyPresenterProvider) {
    // These asserts take effect only with assertions enabled; a null provider otherwise fails
    // later, at its get() call.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert sellModifyPresenterProvider != null;
    this.sellModifyPresenterProvider = sellModifyPresenterProvider;
  }

  public static MembersInjector<PineConeShopActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<PineConeShopPresenter> presenterProvider,
      Provider<SellModifyPresenter> sellModifyPresenterProvider) {
    return new PineConeShopActivity_MembersInjector(dataManagerProvider, presenterProvider, sellModifyPresenterProvider);
  }

  @Override
  public void injectMembers(PineConeShopActivity instance) {
    // Rejects a null activity before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
    // The activity holds both presenters at once, each filled from its own provider.
    instance.sellModifyPresenter = sellModifyPresenterProvider.get();
  }
}
