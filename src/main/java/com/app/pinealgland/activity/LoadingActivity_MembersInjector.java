/*
 * Fills LoadingActivity's injected fields from Dagger providers. injectMembers rejects a null
 * instance with NullPointerException, then assigns httpClient and dataManager, each from its own
 * get() call. create wraps the two providers, and the static injectDataManager sets only the data
 * manager. The constructor's assert checks run only when JVM assertions are enabled.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.network.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingActivity_MembersInjector
        implements MembersInjector<LoadingActivity> {
    private final Provider<HttpClient> httpClientProvider;

    private final Provider<DataManager> dataManagerProvider;
    public LoadingActivity_MembersInjector(
            Provider<HttpClient> httpClientProvider, Provider<DataManager> dataManagerProvider) {
        assert httpClientProvider != null;
        this.httpClientProvider = httpClientProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<LoadingActivity> create(
            Provider<HttpClient> httpClientProvider, Provider<DataManager> dataManagerProvider) {
        return new LoadingActivity_MembersInjector(httpClientProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(LoadingActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether get() returns a new or a shared object depends on the scope of the provider that
        // was passed in.
        instance.httpClient = httpClientProvider.get();
        instance.dataManager = dataManagerProvider.get();
    }

    public static void injectDataManager(
            LoadingActivity instance, Provider<DataManager> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }
}
