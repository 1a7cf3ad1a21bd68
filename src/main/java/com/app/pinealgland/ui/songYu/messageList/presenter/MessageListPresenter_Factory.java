/*
 * Each get() asks the three providers once, in the order adapter, bus, dataManager. It passes the
 * results to a new MessageListPresenter and runs the members injector on that instance before
 * returning it.
 */
package com.app.pinealgland.ui.songYu.messageList.presenter;

import com.app.pinealgland.data.DataManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a MessageListPresenter from the messageListAdapter, bus, dataManager providers.
 */
public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private final MembersInjector<MessageListPresenter> membersInjector;
  private final Provider<MessageListAdapter> messageListAdapterProvider;
  private final Provider<Bus> busProvider;
  private final Provider<DataManager> dataManagerProvider;

  public MessageListPresenter_Factory(MembersInjector<MessageListPresenter> membersInjector, Provider<MessageListAdapter> messageListAdapterProvider, Provider<Bus> busProvider, Provider<DataManager> dataManagerProvider) {
    // These are assertions only. With them disabled, a null provider is stored and fails on the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert messageListAdapterProvider != null;
    this.messageListAdapterProvider = messageListAdapterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MessageListPresenter get() {
    // The adapter built here becomes the presenter's adapter, which MessageListFragment reads back
    // through getAdapter and sets on its RecyclerView.
    return MembersInjectors.injectMembers(membersInjector, new MessageListPresenter(messageListAdapterProvider.get(), busProvider.get(), dataManagerProvider.get()));
  }

  /**
   * Static entry that forwards all four arguments unchanged to the constructor.
   */
  public static Factory<MessageListPresenter> create(MembersInjector<MessageListPresenter> membersInjector, Provider<MessageListAdapter> messageListAdapterProvider, Provider<Bus> busProvider, Provider<DataManager> dataManagerProvider) {
    return new MessageListPresenter_Factory(membersInjector, messageListAdapterProvider, busProvider, dataManagerProvider);
  }
}
