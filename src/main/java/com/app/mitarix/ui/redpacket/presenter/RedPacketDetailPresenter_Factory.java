/*
 * Creates RedPacketDetailPresenter instances for the dependency graph. The constructor receives a
 * DataRepository from the provider, and membersInjector then fills any injectable members. Each
 * get() call goes through newRedPacketDetailPresenter() and returns a newly constructed presenter.
 */
package com.app.mitarix.ui.redpacket.presenter;

import com.app.pinealgland.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RedPacketDetailPresenter_Factory implements Factory<RedPacketDetailPresenter> {
  private final MembersInjector<RedPacketDetailPresenter> membersInjector;
  private final Provider<DataRepository> dataRepositoryProvider;

  @Override
  public RedPacketDetailPresenter get() {
    return newRedPacketDetailPresenter();
  }

  public RedPacketDetailPresenter_Factory(
      MembersInjector<RedPacketDetailPresenter> membersInjector,
      Provider<DataRepository> dataRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public RedPacketDetailPresenter newRedPacketDetailPresenter() {
    // dataRepositoryProvider.get() is called once per presenter created. Whether two presenters
    // share one repository depends on how that provider is scoped, not on this class.
    return MembersInjectors.injectMembers(
        membersInjector, new RedPacketDetailPresenter(dataRepositoryProvider.get()));
  }

  public static Factory<RedPacketDetailPresenter> create(
      MembersInjector<RedPacketDetailPresenter> membersInjector,
      Provider<DataRepository> dataRepositoryProvider) {
    return new RedPacketDetailPresenter_Factory(membersInjector, dataRepositoryProvider);
  }
}
