/*
 * Fills the two @Inject fields of a ContactGroupDetailActivity by assigning them directly, so both
 * fields must stay non-private and reachable from this package. create only wraps the constructor.
 */
package com.app.pinealgland.ui.songYu.myContactGroup.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.myContactGroup.presenter.ContactGroupDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets ContactGroupDetailActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class ContactGroupDetailActivity_MembersInjector implements MembersInjector<ContactGroupDetailActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<ContactGroupDetailPresenter> presenterProvider;

  public ContactGroupDetailActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<ContactGroupDetailPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider passes here and
    // fails later, with a NullPointerException at the first get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactGroupDetailActivity> create(Provider<DataManager> dataManagerProvider, Provider<ContactGroupDetailPresenter> presenterProvider) {
    return new ContactGroupDetailActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContactGroupDetailActivity instance) {
    // A null activity is rejected before either provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager is set before presenter, and neither assignment depends on the other. Whether
    // each get() yields a new object depends on the provider.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
