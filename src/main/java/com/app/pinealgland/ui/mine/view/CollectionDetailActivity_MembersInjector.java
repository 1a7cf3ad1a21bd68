package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.CollectionPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills CollectionDetailActivity's three injected fields, the inherited data layer, the presenter
 * and the event bus, from one provider each whenever injectMembers runs. It carries a third
 * provider because the screen declares an extra bus field.
 */
public final class CollectionDetailActivity_MembersInjector implements MembersInjector<CollectionDetailActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CollectionPresenter> presenterProvider;
  private final Provider<Bus> busProvider;

  public CollectionDetailActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<CollectionPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    // With assertions off, these checks do nothing, and a null provider fails only inside
    // injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<CollectionDetailActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CollectionPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    return new CollectionDetailActivity_MembersInjector(dataManagerProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(CollectionDetailActivity instance) {
    // A null screen throws before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }
}
