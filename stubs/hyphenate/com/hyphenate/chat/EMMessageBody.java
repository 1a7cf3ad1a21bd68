/*
 * Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMMessageBody): the served hyphenate-chat
 * 3.9.2 needs its native libraries and the vendor's server, so it cannot run here. A body is
 * written into a parcel as a kind followed by its fields.
 */
package com.hyphenate.chat;

import android.os.Parcel;

public abstract class EMMessageBody {

    abstract void writeTo(Parcel out);

    static EMMessageBody readFrom(Parcel in) {
        String kind = in.readString();
        if ("txt".equals(kind)) {
            return new EMTextMessageBody(in.readString());
        } else if ("cmd".equals(kind)) {
            return new EMCmdMessageBody(in.readString());
        } else if ("image".equals(kind)) {
            return new EMImageMessageBody(in);
        } else if ("voice".equals(kind)) {
            return new EMVoiceMessageBody(in);
        }
        return null;
    }
}
