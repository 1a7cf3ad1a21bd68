/*
 * Dagger members injector that sets AgoraOnCallhandler's sgCall, the object that receives its
 * Messages. The handler is a singleton and injects itself in its constructor, so this runs once
 * for each process. A null target throws NullPointerException.
 */
package com.mitarix.call.agora;

import com.mitarix.call.SGCall_V2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgoraOnCallhandler_MembersInjector implements MembersInjector<AgoraOnCallhandler> {
    private final Provider<SGCall_V2> sgCallProvider;

    public AgoraOnCallhandler_MembersInjector(Provider<SGCall_V2> sgCallProvider) {
        assert sgCallProvider != null;
        this.sgCallProvider = sgCallProvider;
    }

    public static MembersInjector<AgoraOnCallhandler> create(Provider<SGCall_V2> sgCallProvider) {
        return new AgoraOnCallhandler_MembersInjector(sgCallProvider);
    }

    @Override
    public void injectMembers(AgoraOnCallhandler instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // sgCall must stay visible in this package for this assignment to compile.
        instance.sgCall = sgCallProvider.get();
    }
}
