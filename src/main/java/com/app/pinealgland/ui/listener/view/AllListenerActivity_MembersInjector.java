/*
 * Fills the three injected fields of an AllListenerActivity, dataManager, presenter and bus,
 * taking a value from each provider on every injectMembers call. The providers are set once when
 * the injector is built, and create() is the static way to build it.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.listener.presenter.AllListenerActivityPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllListenerActivity_MembersInjector implements MembersInjector<AllListenerActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AllListenerActivityPresenter> presenterProvider;

  private final Provider<Bus> busProvider;

  public AllListenerActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<AllListenerActivityPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<AllListenerActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<AllListenerActivityPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    return new AllListenerActivity_MembersInjector(dataManagerProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(AllListenerActivity instance) {
    // A null target fails at once with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager is not declared in AllListenerActivity itself, so this writes a field the
    // activity inherits.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }
}
