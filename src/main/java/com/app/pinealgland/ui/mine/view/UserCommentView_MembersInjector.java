/*
 * Fills the one injected field of a UserCommentView, dataManager, from a Dagger provider, calling
 * get() once per injectMembers call.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCommentView_MembersInjector implements MembersInjector<UserCommentView> {
  private final Provider<DataManager> dataManagerProvider;

  public UserCommentView_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    // This null check only runs when Java assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<UserCommentView> create(
      Provider<DataManager> dataManagerProvider) {
    return new UserCommentView_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(UserCommentView instance) {
    // A null view is rejected before the provider is asked for a DataManager.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
