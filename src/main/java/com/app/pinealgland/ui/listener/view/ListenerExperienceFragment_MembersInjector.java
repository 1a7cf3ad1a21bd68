/*
 * Fills the presenter field of a ListenerExperienceFragment from a provider when injectMembers is
 * called; the constructor and create only store the provider, so no presenter is obtained until
 * injection.
 */
package com.app.pinealgland.ui.listener.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenerExperienceFragment_MembersInjector implements MembersInjector<ListenerExperienceFragment> {
  private final Provider<ListenerExperienceFragmentPresenter> presenterProvider;

  public ListenerExperienceFragment_MembersInjector(
      Provider<ListenerExperienceFragmentPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListenerExperienceFragment> create(
      Provider<ListenerExperienceFragmentPresenter> presenterProvider) {
    return new ListenerExperienceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ListenerExperienceFragment instance) {
    // A null target fails at once with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
