/*
 * Dagger factory that builds a new ApplyOrganizationPresenter on each get call from the current
 * DataManager, then passes it through the members injector before returning it.
 */
package com.app.pinealgland.ui.mine.workroom.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplyOrganizationPresenter_Factory implements Factory<ApplyOrganizationPresenter> {
  private final MembersInjector<ApplyOrganizationPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ApplyOrganizationPresenter_Factory(
      MembersInjector<ApplyOrganizationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Null arguments are caught here only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ApplyOrganizationPresenter get() {
    // The same instance that was constructed is returned after injection.
    return MembersInjectors.injectMembers(
        membersInjector, new ApplyOrganizationPresenter(dataManagerProvider.get()));
  }

  public static Factory<ApplyOrganizationPresenter> create(
      MembersInjector<ApplyOrganizationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ApplyOrganizationPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
