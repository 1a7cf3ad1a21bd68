/*
 * Assigns the activity's injected dataManager and presenter fields from two Dagger providers.
 * create wraps the constructor; injectMembers rejects a null activity and calls get on each
 * provider once per call, while injectPresenter sets only the presenter from the provider passed
 * in.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.activity.presender.GroupDetailPresenter;
import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDetailActivity_MembersInjector implements MembersInjector<GroupDetailActivity> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<GroupDetailPresenter> presenterProvider;

    public GroupDetailActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<GroupDetailPresenter> presenterProvider) {
        // Assertions run only when enabled, so otherwise a null provider surfaces as an exception
        // at its first get call.
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GroupDetailActivity> create(Provider<DataManager> dataManagerProvider, Provider<GroupDetailPresenter> presenterProvider){
        return new GroupDetailActivity_MembersInjector(dataManagerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(GroupDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataManager = dataManagerProvider.get();
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(GroupDetailActivity instance, Provider<GroupDetailPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
