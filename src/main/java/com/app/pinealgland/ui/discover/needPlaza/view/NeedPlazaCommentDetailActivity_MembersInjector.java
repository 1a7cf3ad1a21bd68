/*
 * Fills the three injected fields of a NeedPlazaCommentDetailActivity: injectMembers fetches one
 * value from each provider and assigns dataManager, presenter and bus, in that order. The
 * constructor and create only store the providers, so values are taken at injection time, and each
 * injection asks the providers again.
 */
package com.app.pinealgland.ui.discover.needPlaza.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.discover.needPlaza.presenter.NeedPlazaCommentDetailPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeedPlazaCommentDetailActivity_MembersInjector implements MembersInjector<NeedPlazaCommentDetailActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NeedPlazaCommentDetailPresenter> presenterProvider;

  private final Provider<Bus> busProvider;

  public NeedPlazaCommentDetailActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<NeedPlazaCommentDetailPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails only when injectMembers calls it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<NeedPlazaCommentDetailActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NeedPlazaCommentDetailPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    return new NeedPlazaCommentDetailActivity_MembersInjector(dataManagerProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(NeedPlazaCommentDetailActivity instance) {
    // A null target throws before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }
}
