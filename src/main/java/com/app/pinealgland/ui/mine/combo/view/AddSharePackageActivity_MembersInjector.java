/*
 * Dagger members injector for AddSharePackageActivity: it holds providers for a DataManager and an
 * AddSharePackagePresenter and, on injectMembers, sets the activity's fields from them.
 */
package com.app.pinealgland.ui.mine.combo.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.combo.presenter.AddSharePackagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSharePackageActivity_MembersInjector implements MembersInjector<AddSharePackageActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<AddSharePackagePresenter> presenterProvider;

  public AddSharePackageActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<AddSharePackagePresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddSharePackageActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<AddSharePackagePresenter> presenterProvider) {
    return new AddSharePackageActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddSharePackageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // AddSharePackageActivity declares only presenter, so dataManager is a field it inherits; each
    // call takes fresh values from both providers.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
