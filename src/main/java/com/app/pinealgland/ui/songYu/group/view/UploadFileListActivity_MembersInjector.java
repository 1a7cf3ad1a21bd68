/*
 * Populates an UploadFileListActivity's dataManager and presenter by calling the matching provider
 * for each and storing the result in the field. Because the fields are written directly, this
 * class sits in the activity's package and those fields cannot be private.
 */
package com.app.pinealgland.ui.songYu.group.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.songYu.group.presenter.UploadFileListActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets UploadFileListActivity's dataManager, presenter from the providers, one get() per injection.
 */
public final class UploadFileListActivity_MembersInjector implements MembersInjector<UploadFileListActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<UploadFileListActivityPresenter> presenterProvider;

  public UploadFileListActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<UploadFileListActivityPresenter> presenterProvider) {
    // Runs only with assertions enabled. Otherwise a null provider is stored here and throws once
    // injectMembers calls it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UploadFileListActivity> create(Provider<DataManager> dataManagerProvider, Provider<UploadFileListActivityPresenter> presenterProvider) {
    return new UploadFileListActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UploadFileListActivity instance) {
    // Rejects a null activity before either provider is called, with a NullPointerException that
    // names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
