/*
 * Fills the two injected fields of a CustomServiceEstimateActivity. create() is the entry point,
 * and injectMembers() does the work, setting dataManager first and then presenter.
 */
package com.app.pinealgland.ui.songYu.customService.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.customService.presenter.CustomServiceEstimatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets CustomServiceEstimateActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class CustomServiceEstimateActivity_MembersInjector implements MembersInjector<CustomServiceEstimateActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CustomServiceEstimatePresenter> presenterProvider;

  public CustomServiceEstimateActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<CustomServiceEstimatePresenter> presenterProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // here and fails later, when injectMembers() calls it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomServiceEstimateActivity> create(Provider<DataManager> dataManagerProvider, Provider<CustomServiceEstimatePresenter> presenterProvider) {
    return new CustomServiceEstimateActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CustomServiceEstimateActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
