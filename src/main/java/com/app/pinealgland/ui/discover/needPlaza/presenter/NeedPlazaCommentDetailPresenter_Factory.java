/*
 * Creates NeedPlazaCommentDetailPresenter objects. get() takes a DataManager from the single
 * provider, constructs the presenter with it, and runs the members injector on it before
 * returning. Every call yields a new instance.
 */
package com.app.pinealgland.ui.discover.needPlaza.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NeedPlazaCommentDetailPresenter_Factory implements Factory<NeedPlazaCommentDetailPresenter> {
  private final MembersInjector<NeedPlazaCommentDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public NeedPlazaCommentDetailPresenter_Factory(
      MembersInjector<NeedPlazaCommentDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Evaluated only when assertions are enabled. Otherwise a null value is stored and fails on
    // the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NeedPlazaCommentDetailPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new NeedPlazaCommentDetailPresenter(dataManagerProvider.get()));
  }

  public static Factory<NeedPlazaCommentDetailPresenter> create(
      MembersInjector<NeedPlazaCommentDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new NeedPlazaCommentDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
