/*
 * Fills a ChatPresenter's dataManager, baseDataManager and sgCall fields from Dagger providers.
 * create or the constructor keeps the three providers, and each injectMembers call asks every
 * provider once. Whether presenters share one object therefore depends on how each provider is
 * bound.
 */
package com.app.pinealgland.ui.songYu.chat.presenter;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.network.BaseDataManager;
import com.mitarix.call.SGCall_V2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatPresenter_MembersInjector implements MembersInjector<ChatPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<BaseDataManager> baseDataManagerProvider;

  private final Provider<SGCall_V2> sgCallProvider;

  public ChatPresenter_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<BaseDataManager> baseDataManagerProvider, Provider<SGCall_V2> sgCallProvider) {
    // These null checks hold only when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert baseDataManagerProvider != null;
    this.baseDataManagerProvider = baseDataManagerProvider;
    assert sgCallProvider != null;
    this.sgCallProvider = sgCallProvider;
  }

  public static MembersInjector<ChatPresenter> create(Provider<DataManager> dataManagerProvider, Provider<BaseDataManager> baseDataManagerProvider, Provider<SGCall_V2> sgCallProvider) {
    return new ChatPresenter_MembersInjector(dataManagerProvider, baseDataManagerProvider, sgCallProvider);
  }

  @Override
  public void injectMembers(ChatPresenter instance) {
    // A null presenter is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so ChatPresenter must make them visible to this package;
    // they are set after its constructor has already run.
    instance.dataManager = dataManagerProvider.get();
    instance.baseDataManager = baseDataManagerProvider.get();
    instance.sgCall = sgCallProvider.get();
  }
}
