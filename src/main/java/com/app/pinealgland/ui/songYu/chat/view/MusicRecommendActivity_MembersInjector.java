/*
 * Lets Dagger fill MusicRecommendActivity's presenter field: create() wraps a presenter Provider,
 * and injectMembers() copies one provided presenter into the given activity.
 */
package com.app.pinealgland.ui.songYu.chat.view;

import com.app.pinealgland.ui.songYu.chat.presenter.MusicRecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicRecommendActivity_MembersInjector implements MembersInjector<MusicRecommendActivity> {
  private final Provider<MusicRecommendPresenter> presenterProvider;

  public MusicRecommendActivity_MembersInjector(Provider<MusicRecommendPresenter> presenterProvider) {  
    // The assert is checked only when assertions are enabled, so a null provider usually fails
    // later in injectMembers instead.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MusicRecommendActivity> create(Provider<MusicRecommendPresenter> presenterProvider) {  
      return new MusicRecommendActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MusicRecommendActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection. Whether repeated injections share one presenter depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
