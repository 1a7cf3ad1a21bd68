/*
 * Fills two fields of a VisitorListActivity from Dagger providers, dataManager and then presenter,
 * fetching each with get() on every injectMembers call.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.VisitorListActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitorListActivity_MembersInjector implements MembersInjector<VisitorListActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<VisitorListActivityPresenter> presenterProvider;

  public VisitorListActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<VisitorListActivityPresenter> presenterProvider) {
    // These null checks only run when Java assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Takes the same arguments as the constructor and returns a new injector on each call.
   */
  public static MembersInjector<VisitorListActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<VisitorListActivityPresenter> presenterProvider) {
    return new VisitorListActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VisitorListActivity instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated injections share one DataManager depends on how the provider is bound, not
    // on this class.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
