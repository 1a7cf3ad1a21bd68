/*
 * Produces a new ContactGroupPresenter on each get() by drawing one DataManager from its provider,
 * passing it to the ContactGroupPresenter constructor and running the members injector on the
 * result before returning it.
 */
package com.app.pinealgland.ui.songYu.myContactGroup.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a ContactGroupPresenter from the dataManager provider.
 */
public final class ContactGroupPresenter_Factory implements Factory<ContactGroupPresenter> {
  /**
   * Runs after construction, so it sees a fully built presenter.
   */
  private final MembersInjector<ContactGroupPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ContactGroupPresenter_Factory(MembersInjector<ContactGroupPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // These null checks are asserts and only run with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ContactGroupPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ContactGroupPresenter(dataManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ContactGroupPresenter> create(MembersInjector<ContactGroupPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ContactGroupPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
