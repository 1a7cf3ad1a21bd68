/*
 * Dagger factory for ApplyLivePresenterNew: each get() constructs a new presenter with the
 * DataManager from its provider, then runs the members injector on it. Constructor and field
 * injection both happen before the instance is returned.
 */
package com.app.pinealgland.activity.presenter;

import com.app.mitarix.activity.presenter.ApplyLivePresenterNew;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplyLivePresenterNew_Factory implements Factory<ApplyLivePresenterNew> {
  private final MembersInjector<ApplyLivePresenterNew> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ApplyLivePresenterNew_Factory(
      MembersInjector<ApplyLivePresenterNew> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts guard against null arguments only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ApplyLivePresenterNew get() {
    // Construction comes first because field injection needs an existing instance.
    return MembersInjectors.injectMembers(
        membersInjector, new ApplyLivePresenterNew(dataManagerProvider.get()));
  }

  public static Factory<ApplyLivePresenterNew> create(
      MembersInjector<ApplyLivePresenterNew> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ApplyLivePresenterNew_Factory(membersInjector, dataManagerProvider);
  }
}
