/*
 * Dagger MembersInjector for ServiceEstimateActivity: each injectMembers call sets the activity's
 * presenter field to whatever the provider given at construction returns from get().
 */
package com.app.pinealgland.activity;

import com.app.mitarix.activity.presenter.ServiceEstimatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceEstimateActivity_MembersInjector implements MembersInjector<ServiceEstimateActivity> {
  private final Provider<ServiceEstimatePresenter> presenterProvider;

  public ServiceEstimateActivity_MembersInjector(
      Provider<ServiceEstimatePresenter> presenterProvider) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null provider surfaces
    // as a NullPointerException at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceEstimateActivity> create(
      Provider<ServiceEstimatePresenter> presenterProvider) {
    return new ServiceEstimateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceEstimateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
