/*
 * Supplies ServiceEstimatePresenter objects: each get builds one with a DataManager from the
 * provider, then runs the members injector on it before returning it.
 */
package com.app.pinealgland.activity.presenter;

import com.app.mitarix.activity.presenter.ServiceEstimatePresenter;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceEstimatePresenter_Factory implements Factory<ServiceEstimatePresenter> {
  private final MembersInjector<ServiceEstimatePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ServiceEstimatePresenter_Factory(
      MembersInjector<ServiceEstimatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ServiceEstimatePresenter get() {
    // With ServiceEstimatePresenter_MembersInjector as the injector, the provider is asked twice
    // per object, once for the constructor argument and once for the dataManager field. The two
    // are the same instance only if the provider returns the same one.
    return MembersInjectors.injectMembers(
        membersInjector, new ServiceEstimatePresenter(dataManagerProvider.get()));
  }

  public static Factory<ServiceEstimatePresenter> create(
      MembersInjector<ServiceEstimatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ServiceEstimatePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
