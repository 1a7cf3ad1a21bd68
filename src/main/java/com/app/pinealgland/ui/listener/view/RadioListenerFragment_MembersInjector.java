/*
 * Assigns a RadioListenerFragment's presenter from a provider each time injectMembers runs; the
 * presenter is the only field it sets. The constructor and create just keep the provider, and a
 * null fragment makes injectMembers throw before the provider is asked.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.ui.listener.presenter.RadioListenerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadioListenerFragment_MembersInjector implements MembersInjector<RadioListenerFragment> {
  private final Provider<RadioListenerPresenter> presenterProvider;

  public RadioListenerFragment_MembersInjector(
      Provider<RadioListenerPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RadioListenerFragment> create(
      Provider<RadioListenerPresenter> presenterProvider) {
    return new RadioListenerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RadioListenerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
