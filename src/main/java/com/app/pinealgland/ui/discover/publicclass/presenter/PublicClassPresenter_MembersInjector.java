/*
 * Fills the injected dataManager field of an already constructed PublicClassPresenter from a
 * DataManager provider. The matching factory calls it right after construction, so the field is
 * set again even though the constructor already received a DataManager.
 */
package com.app.pinealgland.ui.discover.publicclass.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicClassPresenter_MembersInjector implements MembersInjector<PublicClassPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PublicClassPresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<PublicClassPresenter> create(Provider<DataManager> dataManagerProvider) {
    return new PublicClassPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(PublicClassPresenter instance) {
    // A null instance is rejected at once with NullPointerException rather than failing on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
