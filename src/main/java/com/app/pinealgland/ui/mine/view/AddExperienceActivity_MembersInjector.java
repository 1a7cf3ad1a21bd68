/*
 * Sets the two injected fields of AddExperienceActivity, its inherited data layer and its
 * presenter, straight from their providers whenever injectMembers runs. The constructor keeps the
 * providers, and create just calls it.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.AddExperiencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddExperienceActivity_MembersInjector implements MembersInjector<AddExperienceActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<AddExperiencePresenter> presenterProvider;

  public AddExperienceActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<AddExperiencePresenter> presenterProvider) {
    // These asserts check only when assertions are on; otherwise a null provider would fail later,
    // inside injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddExperienceActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<AddExperiencePresenter> presenterProvider) {
    return new AddExperienceActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddExperienceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both assignments are direct field writes from this package, so the target fields must stay
    // visible to it.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
