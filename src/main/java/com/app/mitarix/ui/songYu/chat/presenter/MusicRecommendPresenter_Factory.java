/*
 * Supplies MusicRecommendPresenter instances for Dagger: each get() builds a new presenter from
 * the DataRepository the provider returns, then runs the members injector on it. The static create
 * method pairs an injector with a provider.
 */
package com.app.mitarix.ui.songYu.chat.presenter;

import com.app.pinealgland.data.DataRepository;
import com.app.pinealgland.ui.songYu.chat.presenter.MusicRecommendPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MusicRecommendPresenter_Factory implements Factory<MusicRecommendPresenter> {
  private final MembersInjector<MusicRecommendPresenter> membersInjector;

  private final Provider<DataRepository> provider;

  public MusicRecommendPresenter_Factory(
      MembersInjector<MusicRecommendPresenter> membersInjector, Provider<DataRepository> provider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public MusicRecommendPresenter get() {
    // A fresh presenter is built on every call; nothing here caches it.
    return MembersInjectors.injectMembers(membersInjector, new MusicRecommendPresenter(provider.get()));
  }

  public static Factory<MusicRecommendPresenter> create(
      MembersInjector<MusicRecommendPresenter> membersInjector,
      Provider<DataRepository> provider) {
    return new MusicRecommendPresenter_Factory(membersInjector, provider);
  }
}
