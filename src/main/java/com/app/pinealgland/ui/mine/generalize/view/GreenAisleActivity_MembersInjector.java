/*
 * Fills the injected fields of a GreenAisleActivity. injectMembers takes one value from each
 * provider and writes it straight into the activity's dataManager and presenter fields, so the
 * activity must be injected before it uses either field.
 */
package com.app.pinealgland.ui.mine.generalize.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.generalize.presenter.GreenAislePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GreenAisleActivity_MembersInjector implements MembersInjector<GreenAisleActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<GreenAislePresenter> presenterProvider;

  public GreenAisleActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<GreenAislePresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GreenAisleActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<GreenAislePresenter> presenterProvider) {
    return new GreenAisleActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GreenAisleActivity instance) {
    // A null target fails at once with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
