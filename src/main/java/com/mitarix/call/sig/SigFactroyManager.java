/*
 * Caches one signalling object per kind in a static map, so every caller asking for the same kind
 * shares one instance.
 */
package com.mitarix.call.sig;

import java.util.HashMap;
import java.util.Map;

/**
 * One signalling channel per kind: IM commands for HX, the signalling service otherwise.
 */
public class SigFactroyManager {
    public static final String SIG_AGORA = "songYu.call.communication_AGORA";
    public static final String SIG_HX = "songYu.call.communication_HX";
    private static final Map<String, CallSig> sigs = new HashMap<>();

    /**
     * Synchronized so that two first calls at once cannot both build and store an instance.
     */
    public static synchronized CallSig getSig(String sigType) {
        // Null or any unknown string falls back to SIG_AGORA, so the map holds at most two
        // entries.
        String type = SIG_HX.equals(sigType) ? SIG_HX : SIG_AGORA;
        CallSig sig = sigs.get(type);
        if (sig == null) {
            sig = SIG_HX.equals(type) ? new HXSig() : new AgoraSig();
            sigs.put(type, sig);
        }
        return sig;
    }
}
