/*
 * Gives a SeeImageActivity its dataManager by calling the single stored provider and assigning the
 * result directly. That requires the field to be reachable from this package.
 */
package com.app.pinealgland.ui.songYu.lookImage.view;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets SeeImageActivity's dataManager from the providers, one get() per injection.
 */
public final class SeeImageActivity_MembersInjector implements MembersInjector<SeeImageActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public SeeImageActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    // Only checked when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SeeImageActivity> create(Provider<DataManager> dataManagerProvider) {
    return new SeeImageActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SeeImageActivity instance) {
    // A null activity fails with this message before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
