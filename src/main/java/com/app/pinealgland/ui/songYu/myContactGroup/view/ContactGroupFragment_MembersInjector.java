/*
 * Writes a ContactGroupPresenter into ContactGroupFragment.presenter, the fragment's only @Inject
 * field, which therefore must not be private. create simply wraps the constructor.
 */
package com.app.pinealgland.ui.songYu.myContactGroup.view;

import com.app.pinealgland.ui.songYu.myContactGroup.presenter.ContactGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets ContactGroupFragment's presenter from the providers, one get() per injection.
 */
public final class ContactGroupFragment_MembersInjector implements MembersInjector<ContactGroupFragment> {
  private final Provider<ContactGroupPresenter> presenterProvider;

  public ContactGroupFragment_MembersInjector(Provider<ContactGroupPresenter> presenterProvider) {
    // Assertions are normally off, so a null provider is caught here only when they are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactGroupFragment> create(Provider<ContactGroupPresenter> presenterProvider) {
    return new ContactGroupFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactGroupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this is a fresh presenter depends on the provider.
    instance.presenter = presenterProvider.get();
  }
}
