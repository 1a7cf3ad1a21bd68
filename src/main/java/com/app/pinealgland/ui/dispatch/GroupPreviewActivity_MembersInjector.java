/*
 * Fills the injected fields of a GroupPreviewActivity from three providers. create wraps the
 * providers in a new injector, and each injectMembers call takes one value from each provider and
 * writes it straight into the activity. Because the fields are written directly, they must stay
 * visible from this package.
 */
package com.app.pinealgland.ui.dispatch;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.dispatch.presenter.GroupPreviewPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupPreviewActivity_MembersInjector implements MembersInjector<GroupPreviewActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<GroupPreviewPresenter> presenterProvider;

  private final Provider<Bus> busProvider;

  public GroupPreviewActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<GroupPreviewPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    // Asserts run only when assertions are enabled; otherwise a null provider shows up as an
    // exception at its first get() in injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<GroupPreviewActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<GroupPreviewPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    return new GroupPreviewActivity_MembersInjector(dataManagerProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(GroupPreviewActivity instance) {
    // A null activity is rejected with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // GroupPreviewActivity declares no dataManager field of its own, so this writes the field it
    // inherits from its superclass.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }
}
