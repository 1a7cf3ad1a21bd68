/*
 * Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMVoiceMessageBody): the served
 * hyphenate-chat 3.9.2 needs its native libraries and the vendor's server, so it cannot run here.
 * A voice message is a recorded file on this machine and its length in seconds.
 */
package com.hyphenate.chat;

import android.os.Parcel;

import java.io.File;

public class EMVoiceMessageBody extends EMFileMessageBody {

    private final int length;

    public EMVoiceMessageBody(File voiceFile, int timeLength) {
        localUrl = voiceFile.getAbsolutePath();
        length = timeLength;
        download();
    }

    EMVoiceMessageBody(Parcel in) {
        localUrl = in.readString();
        downloadStatus = EMDownloadStatus.valueOf(in.readString());
        length = in.readInt();
    }

    public int getLength() {
        return length;
    }

    @Override
    void writeTo(Parcel out) {
        out.writeString("voice");
        out.writeString(localUrl);
        out.writeString(downloadStatus.name());
        out.writeInt(length);
    }
}
