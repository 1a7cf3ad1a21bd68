/*
 * Fills the presenter field of a PublicClassFragmentKt from its provider when injectMembers runs.
 * The constructor and create only store the provider, and each injection asks it again.
 */
package com.app.pinealgland.ui.discover.publicclass;

import com.app.pinealgland.ui.discover.publicclass.presenter.PublicClassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicClassFragmentKt_MembersInjector implements MembersInjector<PublicClassFragmentKt> {
  private final Provider<PublicClassPresenter> presenterProvider;

  public PublicClassFragmentKt_MembersInjector(
      Provider<PublicClassPresenter> presenterProvider) {
    // Only enforced with Java assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PublicClassFragmentKt> create(
      Provider<PublicClassPresenter> presenterProvider) {
    return new PublicClassFragmentKt_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PublicClassFragmentKt instance) {
    // A null target is refused with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
