/*
 * Dagger members injector that sets SleepActivity's injected fields from two providers.
 * injectMembers rejects a null instance with a NullPointerException, and the static helpers each
 * set a single field.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepActivity_MembersInjector implements MembersInjector<SleepActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Bus> busProvider;

  public SleepActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<Bus> busProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<SleepActivity> create(Provider<DataManager> dataManagerProvider, Provider<Bus> busProvider) {
    return new SleepActivity_MembersInjector(dataManagerProvider, busProvider);
  }

  @Override
  public void injectMembers(SleepActivity instance) {
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      ((RBaseActivity) instance).dataManager = this.dataManagerProvider.get();
      instance.dataManager = this.dataManagerProvider.get();
      instance.bus = this.busProvider.get();
    }
  }

  public static void injectDataManager(SleepActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectBus(SleepActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}
