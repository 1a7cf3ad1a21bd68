/*
 * Creates RedPacketSquarePresenter instances even though that presenter type lives in the
 * com.app.pinealgland package. Its constructor taking a DataRepository must therefore be public to
 * be reachable from here. Each get() constructs a new presenter with a repository from the
 * provider and passes it through membersInjector before returning it.
 */
package com.app.mitarix.ui.redpacket.presenter;

import com.app.pinealgland.data.DataRepository;
import com.app.pinealgland.ui.redpacket.presenter.RedPacketSquarePresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RedPacketSquarePresenter_Factory implements Factory<RedPacketSquarePresenter> {
  private final MembersInjector<RedPacketSquarePresenter> membersInjector;
  private final Provider<DataRepository> dataRepositoryProvider;

  @Override
  public RedPacketSquarePresenter get() {
    return newRedPacketSquarePresenter();
  }

  public RedPacketSquarePresenter_Factory(
      MembersInjector<RedPacketSquarePresenter> membersInjector,
      Provider<DataRepository> dataRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public RedPacketSquarePresenter newRedPacketSquarePresenter() {
    // A new presenter is created on every call. A caller that needs one shared presenter has to
    // scope the provider that wraps this factory.
    return MembersInjectors.injectMembers(
        membersInjector, new RedPacketSquarePresenter(dataRepositoryProvider.get()));
  }

  public static Factory<RedPacketSquarePresenter> create(
      MembersInjector<RedPacketSquarePresenter> membersInjector,
      Provider<DataRepository> dataRepositoryProvider) {
    return new RedPacketSquarePresenter_Factory(membersInjector, dataRepositoryProvider);
  }
}
