/*
 * Dagger members injector for ComboIntroActivity that sets only its dataManager field, taken from
 * a single provider on each injectMembers call.
 */
package com.app.pinealgland.ui.mine.combo.view;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComboIntroActivity_MembersInjector implements MembersInjector<ComboIntroActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public ComboIntroActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    // The assert guards only when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ComboIntroActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new ComboIntroActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ComboIntroActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
