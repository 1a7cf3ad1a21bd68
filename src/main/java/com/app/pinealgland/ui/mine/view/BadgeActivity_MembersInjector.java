/*
 * Fills BadgeActivity's injected fields, the data layer from its base activity and the presenter,
 * each from its own provider when injectMembers runs. The providers are stored once and reused for
 * every injection.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.BadgeActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BadgeActivity_MembersInjector implements MembersInjector<BadgeActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<BadgeActivityPresenter> presenterProvider;

  public BadgeActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<BadgeActivityPresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BadgeActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<BadgeActivityPresenter> presenterProvider) {
    return new BadgeActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BadgeActivity instance) {
    // Nothing is injected into a null activity; the call throws instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get is a new provider request, so repeated injection may hand out different objects.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
