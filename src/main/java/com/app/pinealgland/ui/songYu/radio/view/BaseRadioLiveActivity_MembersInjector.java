/*
 * Fills BaseRadioLiveActivity's injected fields. injectMembers takes one value from each of the
 * four providers and writes it directly into dataManager, sgCall, presenter and bus, so those
 * fields must be visible to this class in the same package. The activity asks for injection from
 * setUpView before it uses presenter or sgCall, so all four fields are set by then. create does
 * the same as calling the constructor.
 */
package com.app.pinealgland.ui.songYu.radio.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.radio.presenter.SecondaryRadioLivePresenter;
import com.mitarix.call.SGCall_V2;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets BaseRadioLiveActivity's dataManager, sgCall, presenter, bus from the providers, one get() per injection.
 */
public final class BaseRadioLiveActivity_MembersInjector implements MembersInjector<BaseRadioLiveActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SGCall_V2> sgCallProvider;
  private final Provider<SecondaryRadioLivePresenter> presenterProvider;
  private final Provider<Bus> busProvider;

  public BaseRadioLiveActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<SGCall_V2> sgCallProvider, Provider<SecondaryRadioLivePresenter> presenterProvider, Provider<Bus> busProvider) {
    // The asserts only run with assertions enabled; without them a null provider is stored, and it
    // throws at the first injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert sgCallProvider != null;
    this.sgCallProvider = sgCallProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<BaseRadioLiveActivity> create(Provider<DataManager> dataManagerProvider, Provider<SGCall_V2> sgCallProvider, Provider<SecondaryRadioLivePresenter> presenterProvider, Provider<Bus> busProvider) {
    return new BaseRadioLiveActivity_MembersInjector(dataManagerProvider, sgCallProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(BaseRadioLiveActivity instance) {
    // Fails fast on null, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per field on each injection, in this order; whether the object is new or shared
    // depends on the provider's scope.
    instance.dataManager = dataManagerProvider.get();
    instance.sgCall = sgCallProvider.get();
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }
}
