/*
 * Produces a new ContactGroupDetailPresenter on each get(). One DataManager from the provider goes
 * to the constructor, and the members injector then runs over the new presenter, which
 * MembersInjectors.injectMembers returns as it is.
 */
package com.app.pinealgland.ui.songYu.myContactGroup.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a ContactGroupDetailPresenter from the dataManager provider.
 */
public final class ContactGroupDetailPresenter_Factory implements Factory<ContactGroupDetailPresenter> {
  private final MembersInjector<ContactGroupDetailPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ContactGroupDetailPresenter_Factory(MembersInjector<ContactGroupDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // Asserts, so checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ContactGroupDetailPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ContactGroupDetailPresenter(dataManagerProvider.get()));
  }

  /**
   * Static shortcut to the constructor, taking the same two arguments in the same order.
   */
  public static Factory<ContactGroupDetailPresenter> create(MembersInjector<ContactGroupDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ContactGroupDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
