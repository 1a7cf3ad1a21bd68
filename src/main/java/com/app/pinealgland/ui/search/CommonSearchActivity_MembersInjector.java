/*
 * Sets the three injected fields of a CommonSearchActivity (its DataManager, its
 * CommonSearchActivityPresenter and its EventPosterHelper) from providers held since construction.
 * create() only wraps the constructor. Each injectMembers call asks every provider for one value
 * and writes it into the matching field. Whether two activities end up sharing an object depends
 * on each provider's binding, not on this class.
 */
package com.app.pinealgland.ui.search;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.eventbus.otto.EventPosterHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonSearchActivity_MembersInjector implements MembersInjector<CommonSearchActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CommonSearchActivityPresenter> commonSearchActivityPresenterProvider;

  private final Provider<EventPosterHelper> eventPosterHelperProvider;

  public CommonSearchActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<CommonSearchActivityPresenter> commonSearchActivityPresenterProvider,
      Provider<EventPosterHelper> eventPosterHelperProvider) {
    // These assert checks run only when assertions are enabled. Otherwise a null provider is
    // stored here and fails with a NullPointerException at the first injectMembers call.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert commonSearchActivityPresenterProvider != null;
    this.commonSearchActivityPresenterProvider = commonSearchActivityPresenterProvider;
    assert eventPosterHelperProvider != null;
    this.eventPosterHelperProvider = eventPosterHelperProvider;
  }

  public static MembersInjector<CommonSearchActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CommonSearchActivityPresenter> commonSearchActivityPresenterProvider,
      Provider<EventPosterHelper> eventPosterHelperProvider) {
    return new CommonSearchActivity_MembersInjector(dataManagerProvider, commonSearchActivityPresenterProvider, eventPosterHelperProvider);
  }

  @Override
  public void injectMembers(CommonSearchActivity instance) {
    // A null activity is refused before any provider is asked, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.commonSearchActivityPresenter = commonSearchActivityPresenterProvider.get();
    instance.eventPosterHelper = eventPosterHelperProvider.get();
  }
}
