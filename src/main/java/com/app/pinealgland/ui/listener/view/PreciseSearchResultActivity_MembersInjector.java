/*
 * Gives a PreciseSearchResultActivity its data manager, presenter and Otto bus from three
 * providers. Each field is set from its provider's get on every injectMembers call, and nothing is
 * fetched when the injector itself is built through create or the constructor.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.listener.presenter.PreciseSearchResultPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreciseSearchResultActivity_MembersInjector implements MembersInjector<PreciseSearchResultActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreciseSearchResultPresenter> presenterProvider;

  private final Provider<Bus> busProvider;

  public PreciseSearchResultActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<PreciseSearchResultPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null provider is stored and
    // fails later, on get inside injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<PreciseSearchResultActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<PreciseSearchResultPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    return new PreciseSearchResultActivity_MembersInjector(dataManagerProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(PreciseSearchResultActivity instance) {
    // A null target throws before any provider is consulted, so no field is half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }
}
