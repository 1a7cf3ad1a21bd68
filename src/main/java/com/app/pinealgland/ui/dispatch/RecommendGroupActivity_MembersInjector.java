/*
 * Sets the injected fields of a RecommendGroupActivity: a DataManager plus the two presenters
 * groupPresenter and managerPresenter. create builds the injector from the three providers, and
 * each injectMembers call asks every provider once and writes the result straight into the
 * matching field of the activity.
 */
package com.app.pinealgland.ui.dispatch;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.dispatch.presenter.RecommendGroupPresenter;
import com.app.pinealgland.ui.dispatch.presenter.RecommendManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendGroupActivity_MembersInjector implements MembersInjector<RecommendGroupActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RecommendGroupPresenter> groupPresenterProvider;

  private final Provider<RecommendManagerPresenter> managerPresenterProvider;

  public RecommendGroupActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<RecommendGroupPresenter> groupPresenterProvider,
      Provider<RecommendManagerPresenter> managerPresenterProvider) {
    // These checks run only when assertions are enabled; with them off, a null provider shows up
    // as an exception inside injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert groupPresenterProvider != null;
    this.groupPresenterProvider = groupPresenterProvider;
    assert managerPresenterProvider != null;
    this.managerPresenterProvider = managerPresenterProvider;
  }

  public static MembersInjector<RecommendGroupActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<RecommendGroupPresenter> groupPresenterProvider,
      Provider<RecommendManagerPresenter> managerPresenterProvider) {
    return new RecommendGroupActivity_MembersInjector(dataManagerProvider, groupPresenterProvider, managerPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendGroupActivity instance) {
    // A null activity fails at once with a message, before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // The two presenter fields come from two separate providers, so each is obtained on its own.
    instance.groupPresenter = groupPresenterProvider.get();
    instance.managerPresenter = managerPresenterProvider.get();
  }
}
