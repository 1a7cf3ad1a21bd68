/*
 * Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMImageMessageBody): the served
 * hyphenate-chat 3.9.2 needs its native libraries and the vendor's server, so it cannot run here.
 * The thumbnail is the image file itself.
 */
package com.hyphenate.chat;

import android.os.Parcel;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {

    public EMImageMessageBody(File imageFile) {
        localUrl = imageFile.getAbsolutePath();
        download();
    }

    EMImageMessageBody(Parcel in) {
        localUrl = in.readString();
        downloadStatus = EMDownloadStatus.valueOf(in.readString());
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return downloadStatus;
    }

    @Override
    void writeTo(Parcel out) {
        out.writeString("image");
        out.writeString(localUrl);
        out.writeString(downloadStatus.name());
    }
}
