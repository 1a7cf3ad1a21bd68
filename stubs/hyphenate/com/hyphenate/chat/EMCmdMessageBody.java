/*
 * Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMCmdMessageBody): the served
 * hyphenate-chat 3.9.2 needs its native libraries and the vendor's server, so it cannot run here.
 */
package com.hyphenate.chat;

import android.os.Parcel;

public class EMCmdMessageBody extends EMMessageBody {

    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    @Override
    void writeTo(Parcel out) {
        out.writeString("cmd");
        out.writeString(action);
    }
}
