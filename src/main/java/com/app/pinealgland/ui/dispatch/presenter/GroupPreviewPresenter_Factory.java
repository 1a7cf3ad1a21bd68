/*
 * Dagger factory for GroupPreviewPresenter. get asks the provider for a DataManager, passes it to
 * the constructor, then runs the members injector on the new instance before returning it. create
 * only wraps the constructor. The asserts reject null arguments only when assertions are enabled.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupPreviewPresenter_Factory implements Factory<GroupPreviewPresenter> {
  private final MembersInjector<GroupPreviewPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public GroupPreviewPresenter_Factory(
      MembersInjector<GroupPreviewPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GroupPreviewPresenter get() {
    // Each get builds a new presenter and asks the provider again; nothing is cached in this
    // factory.
    return MembersInjectors.injectMembers(
        membersInjector, new GroupPreviewPresenter(dataManagerProvider.get()));
  }

  public static Factory<GroupPreviewPresenter> create(
      MembersInjector<GroupPreviewPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new GroupPreviewPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
