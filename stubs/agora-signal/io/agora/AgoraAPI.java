/*
 * Stand-in for the old Agora signalling SDK (io.agora.AgoraAPI), a vendor jar that no registry
 * serves and whose signalling server cannot be reached from here.
 */
package io.agora;

import android.content.Context;

public class AgoraAPI {

    /** A new signalling client; clients of this process reach one another (see AgoraAPIOnlySignal). */
    public static AgoraAPIOnlySignal getInstance(Context context, String appId) {
        return new AgoraAPIOnlySignal();
    }
}
