/*
 * Assigns an EditGroupDialogFragment's presenter from one provider. Construction or create stores
 * the provider, and injectMembers calls get() once per call, after throwing NullPointerException
 * for a null fragment. Repeated injection replaces the field with whatever the provider returns
 * next.
 */
package com.app.pinealgland.ui.dispatch;

import com.app.pinealgland.ui.dispatch.presenter.EditGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGroupDialogFragment_MembersInjector implements MembersInjector<EditGroupDialogFragment> {
  private final Provider<EditGroupPresenter> presenterProvider;

  public EditGroupDialogFragment_MembersInjector(
      Provider<EditGroupPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditGroupDialogFragment> create(
      Provider<EditGroupPresenter> presenterProvider) {
    return new EditGroupDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditGroupDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
