/*
 * Sets the dataManager and presenter fields of a GeneralizeDetailsActivity. injectMembers assigns
 * dataManager first and then presenter, asking each provider again on every call. The activity can
 * use neither field until this has run.
 */
package com.app.pinealgland.ui.mine.generalize.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizeDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralizeDetailsActivity_MembersInjector implements MembersInjector<GeneralizeDetailsActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<GeneralizeDetailsPresenter> presenterProvider;

  public GeneralizeDetailsActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<GeneralizeDetailsPresenter> presenterProvider) {
    // Active only with assertions enabled; otherwise a null provider is stored and fails on the
    // first injectMembers call.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GeneralizeDetailsActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<GeneralizeDetailsPresenter> presenterProvider) {
    return new GeneralizeDetailsActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GeneralizeDetailsActivity instance) {
    // Rejects a null target before touching any provider, so no dependency is created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
