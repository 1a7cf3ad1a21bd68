/*
 * Sets the dataManager field of a TuohnIMClient from the given provider, taking a value from the
 * provider on every injectMembers call; a null instance throws NullPointerException. It writes the
 * package-private field directly, which only works from the same package.
 */
package com.mitarix.msg.tuohn;

import com.base.pinealgland.network.BaseDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TuohnIMClient_MembersInjector implements MembersInjector<TuohnIMClient> {
    private final Provider<BaseDataManager> dataManagerProvider;

    public TuohnIMClient_MembersInjector(Provider<BaseDataManager> dataManagerProvider) {
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<TuohnIMClient> create(Provider<BaseDataManager> dataManagerProvider) {
        return new TuohnIMClient_MembersInjector(dataManagerProvider);
    }

    @Override
    public void injectMembers(TuohnIMClient instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataManager = dataManagerProvider.get();
    }
}
