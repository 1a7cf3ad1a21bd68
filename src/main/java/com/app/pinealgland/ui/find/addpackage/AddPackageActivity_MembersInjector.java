/*
 * Dagger members injector for AddPackageActivity: injectMembers sets the activity's dataManager
 * and presenter fields from their providers, so both are in place once injection has run.
 */
package com.app.pinealgland.ui.find.addpackage;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPackageActivity_MembersInjector implements MembersInjector<AddPackageActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AddPackageActivityPresenter> presenterProvider;

  public AddPackageActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<AddPackageActivityPresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddPackageActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<AddPackageActivityPresenter> presenterProvider) {
    return new AddPackageActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddPackageActivity instance) {
    // A null activity fails fast with a NullPointerException and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // The two providers are called independently; whether the presenter gets the same DataManager
    // depends on how they are scoped.
    instance.presenter = presenterProvider.get();
  }
}
