/*
 * Sets the four injected fields of MainActivity: dataManager, bus, sgCall and presenter. Each
 * comes from a provider stored at construction. create wraps the constructor, and injectMembers
 * must receive a non-null activity. Each field gets one get() result per call.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.activity.presenter.MainPresenter;
import com.app.pinealgland.data.DataManager;
import com.mitarix.call.SGCall_V2;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SGCall_V2> sgCallProvider;

  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<Bus> busProvider,
      Provider<SGCall_V2> sgCallProvider,
      Provider<MainPresenter> presenterProvider) {
    // The non-null checks here are asserts, active only when assertions are enabled; without them
    // a null provider shows up as an exception inside injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert sgCallProvider != null;
    this.sgCallProvider = sgCallProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<Bus> busProvider,
      Provider<SGCall_V2> sgCallProvider,
      Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(dataManagerProvider, busProvider, sgCallProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejecting null first means no field is set on a half-valid call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in this order, so if a provider throws, the fields before it are already
    // filled and the rest are not.
    instance.dataManager = dataManagerProvider.get();
    instance.bus = busProvider.get();
    instance.sgCall = sgCallProvider.get();
    // The presenter is requested last, after the fields it may share with the activity are in
    // place.
    instance.presenter = presenterProvider.get();
  }
}
