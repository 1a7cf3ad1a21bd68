/*
 * Dagger factory for ExperiencePresenter. Each get call asks the DataRepository provider for a
 * repository and passes it to the presenter's constructor. It then hands the new object to the
 * members injector, so any field or method injection runs after construction. Nothing is cached
 * here, so every get call yields a new presenter.
 */
package com.app.pinealgland.ui.integral.presenter;

import com.app.pinealgland.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExperiencePresenter_Factory implements Factory<ExperiencePresenter> {
  private final MembersInjector<ExperiencePresenter> membersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;

  public ExperiencePresenter_Factory(
      MembersInjector<ExperiencePresenter> membersInjector,
      Provider<DataRepository> dataRepositoryProvider) {
    // These asserts reject null dependencies only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public ExperiencePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ExperiencePresenter(dataRepositoryProvider.get()));
  }

  public static Factory<ExperiencePresenter> create(
      MembersInjector<ExperiencePresenter> membersInjector,
      Provider<DataRepository> dataRepositoryProvider) {
    return new ExperiencePresenter_Factory(membersInjector, dataRepositoryProvider);
  }
}
