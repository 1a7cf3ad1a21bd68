/*
 * Dagger members injector that sets TimerUtils's dataManager, the client its server reports go
 * through. TimerUtils asks the component to inject it from its constructor, so dataManager is set
 * before start or any report runs. A null target throws NullPointerException.
 */
package com.mitarix.call;

import com.base.pinealgland.network.BaseDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimerUtils_MembersInjector implements MembersInjector<TimerUtils> {
    private final Provider<BaseDataManager> dataManagerProvider;

    public TimerUtils_MembersInjector(Provider<BaseDataManager> dataManagerProvider) {
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<TimerUtils> create(Provider<BaseDataManager> dataManagerProvider) {
        return new TimerUtils_MembersInjector(dataManagerProvider);
    }

    @Override
    public void injectMembers(TimerUtils instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // dataManager must stay visible in this package for this assignment to compile.
        instance.dataManager = dataManagerProvider.get();
    }
}
