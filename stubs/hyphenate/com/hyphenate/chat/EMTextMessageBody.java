/*
 * Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMTextMessageBody): the served
 * hyphenate-chat 3.9.2 needs its native libraries and the vendor's server, so it cannot run here.
 */
package com.hyphenate.chat;

import android.os.Parcel;

public class EMTextMessageBody extends EMMessageBody {

    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    void writeTo(Parcel out) {
        out.writeString("txt");
        out.writeString(message);
    }
}
