/*
 * Stores the providers for RemarkDetailsActivity's dataManager and presenter. On each
 * injectMembers call it fetches both again and assigns them to the activity.
 */
package com.app.pinealgland.ui.songYu.remark.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.remark.presenter.RemarkDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets RemarkDetailsActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class RemarkDetailsActivity_MembersInjector implements MembersInjector<RemarkDetailsActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<RemarkDetailsPresenter> presenterProvider;

  public RemarkDetailsActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<RemarkDetailsPresenter> presenterProvider) {
    // The asserts check the providers only when assertions are enabled at run time; with them off,
    // construction always succeeds.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RemarkDetailsActivity> create(Provider<DataManager> dataManagerProvider, Provider<RemarkDetailsPresenter> presenterProvider) {
    return new RemarkDetailsActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RemarkDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Nothing is cached here, so whether a second injection gets the same presenter depends only
    // on how the presenter provider is scoped.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
