/*
 * Holds one provider for each injected field of AddDescriptorActivity and copies a value from each
 * into the activity when injectMembers runs. The constructor and create only store the providers,
 * and nothing is fetched until injection. Whether two injections share instances depends only on
 * how each provider is scoped.
 */
package com.app.pinealgland.ui.songYu.remark.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.remark.presenter.AddDescriptorPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets AddDescriptorActivity's dataManager, presenter, bus from the providers, one get() per injection.
 */
public final class AddDescriptorActivity_MembersInjector implements MembersInjector<AddDescriptorActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<AddDescriptorPresenter> presenterProvider;
  private final Provider<Bus> busProvider;

  public AddDescriptorActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<AddDescriptorPresenter> presenterProvider, Provider<Bus> busProvider) {
    // These asserts run only when assertions are enabled. With them off, a null provider is stored
    // and the NullPointerException comes at injectMembers instead.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<AddDescriptorActivity> create(Provider<DataManager> dataManagerProvider, Provider<AddDescriptorPresenter> presenterProvider, Provider<Bus> busProvider) {
    return new AddDescriptorActivity_MembersInjector(dataManagerProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(AddDescriptorActivity instance) {
    // The null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }
}
