/*
 * Sets the presenter field of a RecommendFragment from its provider. The constructor and create
 * only store the provider. Each injectMembers call asks the provider again, so injecting twice may
 * swap in a new presenter.
 */
package com.app.pinealgland.ui.find.recommend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendFragment_MembersInjector implements MembersInjector<RecommendFragment> {
  private final Provider<RecommendFragmentPresenter> presenterProvider;

  public RecommendFragment_MembersInjector(
      Provider<RecommendFragmentPresenter> presenterProvider) {
    // This is checked only when Java assertions are enabled. Otherwise a null provider fails
    // later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendFragment> create(
      Provider<RecommendFragmentPresenter> presenterProvider) {
    return new RecommendFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommendFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
