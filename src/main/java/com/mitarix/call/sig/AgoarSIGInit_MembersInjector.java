/*
 * Fills the three injectable fields of an AgoarSIGInit from its providers: the event poster, the
 * data manager and the call object. DaggerMsgCallComponent makes one through create and runs
 * injectMembers from its inject method.
 */
package com.mitarix.call.sig;

import com.base.pinealgland.eventbus.otto.EventPosterHelper;
import com.base.pinealgland.network.BaseDataManager;
import com.mitarix.call.SGCall_V2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgoarSIGInit_MembersInjector implements MembersInjector<AgoarSIGInit> {
    private final Provider<EventPosterHelper> eventPosterHelperProvider;
    private final Provider<BaseDataManager> dataManagerProvider;
    private final Provider<SGCall_V2> sgCallProvider;

    public AgoarSIGInit_MembersInjector(Provider<EventPosterHelper> eventPosterHelperProvider, Provider<BaseDataManager> dataManagerProvider, Provider<SGCall_V2> sgCallProvider) {
        // These null checks run only when the JVM has assertions enabled; otherwise a null
        // provider fails later, at injection.
        assert eventPosterHelperProvider != null;
        this.eventPosterHelperProvider = eventPosterHelperProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert sgCallProvider != null;
        this.sgCallProvider = sgCallProvider;
    }

    public static MembersInjector<AgoarSIGInit> create(Provider<EventPosterHelper> eventPosterHelperProvider, Provider<BaseDataManager> dataManagerProvider, Provider<SGCall_V2> sgCallProvider) {
        return new AgoarSIGInit_MembersInjector(eventPosterHelperProvider, dataManagerProvider, sgCallProvider);
    }

    @Override
    public void injectMembers(AgoarSIGInit instance) {
        // A null instance stops here, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get again; the SGCall_V2 provider passed in by
        // DaggerMsgCallComponent is wrapped in DoubleCheck, so every instance receives the same
        // call object.
        instance.eventPosterHelper = eventPosterHelperProvider.get();
        instance.dataManager = dataManagerProvider.get();
        instance.sgCall = sgCallProvider.get();
    }
}
