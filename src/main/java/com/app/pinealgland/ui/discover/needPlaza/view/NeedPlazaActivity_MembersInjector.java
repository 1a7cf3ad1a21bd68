/*
 * Fills the dataManager field of a NeedPlazaActivity from its provider when injectMembers runs;
 * construction only stores the provider.
 */
package com.app.pinealgland.ui.discover.needPlaza.view;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeedPlazaActivity_MembersInjector implements MembersInjector<NeedPlazaActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public NeedPlazaActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    // Only enforced when Java assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<NeedPlazaActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new NeedPlazaActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(NeedPlazaActivity instance) {
    // A null target is refused with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
