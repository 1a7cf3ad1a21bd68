/*
 * Sets the tag fragment's presenter field from one stored provider. It fetches a new value on each
 * injectMembers call and refuses a null fragment with a NullPointerException before the provider
 * is asked.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.ui.listener.presenter.FragmentListenerTagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentListenerTag_MembersInjector implements MembersInjector<FragmentListenerTag> {
  private final Provider<FragmentListenerTagPresenter> listenerTagPresenterProvider;

  public FragmentListenerTag_MembersInjector(
      Provider<FragmentListenerTagPresenter> listenerTagPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert listenerTagPresenterProvider != null;
    this.listenerTagPresenterProvider = listenerTagPresenterProvider;
  }

  /**
   * Static factory with the same single provider as the constructor.
   */
  public static MembersInjector<FragmentListenerTag> create(
      Provider<FragmentListenerTagPresenter> listenerTagPresenterProvider) {
    return new FragmentListenerTag_MembersInjector(listenerTagPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentListenerTag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.listenerTagPresenter = listenerTagPresenterProvider.get();
  }
}
