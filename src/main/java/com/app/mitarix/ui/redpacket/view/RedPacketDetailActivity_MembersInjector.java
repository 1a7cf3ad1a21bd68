/*
 * Fills three fields of an existing RedPacketDetailActivity: its presenter, its event bus (mBus)
 * and its DataManager. Each value comes from its own provider when injectMembers is called. The
 * injector holds only providers, so every injectMembers call fetches fresh values, subject to the
 * providers' scoping.
 */
package com.app.mitarix.ui.redpacket.view;

import com.app.pinealgland.data.DataManager;
import com.app.mitarix.ui.redpacket.presenter.RedPacketDetailPresenter;
import com.app.pinealgland.ui.redpacket.view.RedPacketDetailActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPacketDetailActivity_MembersInjector implements MembersInjector<RedPacketDetailActivity> {
  private final Provider<RedPacketDetailPresenter> presenterProvider;
  private final Provider<Bus> busProvider;
  private final Provider<DataManager> dataManagerProvider;

  public RedPacketDetailActivity_MembersInjector(
      Provider<RedPacketDetailPresenter> presenterProvider,
      Provider<Bus> busProvider,
      Provider<DataManager> dataManagerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * The fields are assigned in the order presenter, bus, data manager. If a provider throws, the
   * fields after it stay unset on the activity.
   */
  @Override
  public void injectMembers(RedPacketDetailActivity instance) {
    // This null check runs regardless of the JVM assertion setting, unlike the constructor's
    // checks.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields are written from a different package, so presenter, mBus and dataManager must
    // remain public.
    instance.presenter = presenterProvider.get();
    instance.mBus = busProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static MembersInjector<RedPacketDetailActivity> create(
      Provider<RedPacketDetailPresenter> presenterProvider,
      Provider<Bus> busProvider,
      Provider<DataManager> dataManagerProvider) {
    return new RedPacketDetailActivity_MembersInjector(
        presenterProvider, busProvider, dataManagerProvider);
  }
}
