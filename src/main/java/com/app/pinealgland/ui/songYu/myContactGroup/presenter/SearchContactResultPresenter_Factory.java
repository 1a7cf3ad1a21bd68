/*
 * Produces a new SearchContactResultPresenter on each get() from one DataManager taken from the
 * provider, then runs the members injector on it; MembersInjectors.injectMembers returns the same
 * presenter it was given.
 */
package com.app.pinealgland.ui.songYu.myContactGroup.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a SearchContactResultPresenter from the dataManager provider.
 */
public final class SearchContactResultPresenter_Factory implements Factory<SearchContactResultPresenter> {
  private final MembersInjector<SearchContactResultPresenter> membersInjector;
  /**
   * Asked once per get(), so presenters share a DataManager only when this provider hands out the
   * same instance.
   */
  private final Provider<DataManager> dataManagerProvider;

  public SearchContactResultPresenter_Factory(MembersInjector<SearchContactResultPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchContactResultPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new SearchContactResultPresenter(dataManagerProvider.get()));
  }

  public static Factory<SearchContactResultPresenter> create(MembersInjector<SearchContactResultPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // Same result as calling the constructor directly.
    return new SearchContactResultPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
