/*
 * Sets the dataManager field of a given ServiceEstimatePresenter from the provider. The provider
 * is asked anew on every injectMembers call, and never when the injector is made.
 */
package com.app.pinealgland.activity.presenter;

import com.app.mitarix.activity.presenter.ServiceEstimatePresenter;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceEstimatePresenter_MembersInjector implements MembersInjector<ServiceEstimatePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ServiceEstimatePresenter_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ServiceEstimatePresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new ServiceEstimatePresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ServiceEstimatePresenter instance) {
    // Null is refused with NullPointerException before the field is touched or the provider is
    // asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
