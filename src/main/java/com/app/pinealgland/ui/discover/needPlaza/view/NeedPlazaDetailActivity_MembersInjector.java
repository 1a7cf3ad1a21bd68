/*
 * Fills the three injected fields of a NeedPlazaDetailActivity: injectMembers takes one value from
 * each provider and assigns dataManager, presenter and bus, in that order. The constructor and
 * create only store the providers, so nothing is fetched until injection, and each injection asks
 * the providers again.
 */
package com.app.pinealgland.ui.discover.needPlaza.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.discover.needPlaza.presenter.NeedPlazaDetailActivityPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeedPlazaDetailActivity_MembersInjector implements MembersInjector<NeedPlazaDetailActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NeedPlazaDetailActivityPresenter> presenterProvider;

  private final Provider<Bus> busProvider;

  public NeedPlazaDetailActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<NeedPlazaDetailActivityPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null provider fails only
    // at injection.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<NeedPlazaDetailActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NeedPlazaDetailActivityPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    return new NeedPlazaDetailActivity_MembersInjector(dataManagerProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(NeedPlazaDetailActivity instance) {
    // A null target throws before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }
}
