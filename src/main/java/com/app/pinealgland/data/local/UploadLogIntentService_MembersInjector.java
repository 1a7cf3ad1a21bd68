/*
 * Implements Dagger's MembersInjector for UploadLogIntentService. It holds one Provider of
 * DataManager, and injectMembers writes that provider's result into the service's package-visible
 * dataManager field.
 */
package com.app.pinealgland.data.local;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadLogIntentService_MembersInjector implements MembersInjector<UploadLogIntentService> {
    private final Provider<DataManager> dataManagerProvider;

    public UploadLogIntentService_MembersInjector(Provider<DataManager> dataManagerProvider) {
        // The assert only runs with assertions enabled; otherwise a null provider surfaces later
        // as a NullPointerException.
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<UploadLogIntentService> create(Provider<DataManager> dataManagerProvider) {
        return new UploadLogIntentService_MembersInjector(dataManagerProvider);
    }

    @Override
    public void injectMembers(UploadLogIntentService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every injection; whether each call returns the same DataManager
        // depends on the provider.
        instance.dataManager = dataManagerProvider.get();
    }
}
