/*
 * Dagger members injector for ExperienceActivity: injectMembers asks the presenter provider for a
 * value on every call and assigns it to the activity's presenter field, and create is a static
 * shortcut for the constructor.
 */
package com.app.pinealgland.ui.integral;

import com.app.pinealgland.ui.integral.presenter.ExperiencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperienceActivity_MembersInjector
    implements MembersInjector<ExperienceActivity> {
  private final Provider<ExperiencePresenter> presenterProvider;

  public ExperienceActivity_MembersInjector(Provider<ExperiencePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExperienceActivity> create(
      Provider<ExperiencePresenter> presenterProvider) {
    return new ExperienceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExperienceActivity instance) {
    // A null activity fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
