/*
 * Dagger members injector that sets SGCall_V2's callSig field. Each injectMembers call takes a
 * value from the provider, and the provider decides whether that value is shared. A null target
 * throws NullPointerException.
 */
package com.mitarix.call;

import com.mitarix.call.sig.CallSig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SGCall_V2_MembersInjector implements MembersInjector<SGCall_V2> {
    private final Provider<CallSig> callSigProvider;

    public SGCall_V2_MembersInjector(Provider<CallSig> callSigProvider) {
        assert callSigProvider != null;
        this.callSigProvider = callSigProvider;
    }

    public static MembersInjector<SGCall_V2> create(Provider<CallSig> callSigProvider) {
        return new SGCall_V2_MembersInjector(callSigProvider);
    }

    @Override
    public void injectMembers(SGCall_V2 instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The direct field write needs callSig to be visible in this package, so making the field
        // private stops this from compiling.
        instance.callSig = callSigProvider.get();
    }
}
