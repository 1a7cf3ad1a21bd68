/*
 * Sets the injected fields of an UploadCertificateActivity: injectMembers assigns dataManager and
 * then uploadPresenter, asking each provider again on every call.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.listener.presenter.UploadCertificatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadCertificateActivity_MembersInjector implements MembersInjector<UploadCertificateActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UploadCertificatePresenter> uploadPresenterProvider;

  public UploadCertificateActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<UploadCertificatePresenter> uploadPresenterProvider) {
    // Null providers are caught here only when Java assertions are enabled; otherwise the failure
    // comes at the first injection.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert uploadPresenterProvider != null;
    this.uploadPresenterProvider = uploadPresenterProvider;
  }

  public static MembersInjector<UploadCertificateActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<UploadCertificatePresenter> uploadPresenterProvider) {
    return new UploadCertificateActivity_MembersInjector(dataManagerProvider, uploadPresenterProvider);
  }

  @Override
  public void injectMembers(UploadCertificateActivity instance) {
    // Refuses a null activity with a NullPointerException before touching either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.uploadPresenter = uploadPresenterProvider.get();
  }
}
