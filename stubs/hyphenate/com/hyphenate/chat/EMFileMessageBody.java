/*
 * Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMFileMessageBody): the served
 * hyphenate-chat 3.9.2 needs its native libraries and the vendor's server, so it cannot run here.
 * The attachment is a file on this machine; "downloading" it checks that the file is there.
 */
package com.hyphenate.chat;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {

    public enum EMDownloadStatus {
        PENDING, DOWNLOADING, SUCCESSED, FAILED
    }

    String localUrl;
    EMDownloadStatus downloadStatus = EMDownloadStatus.PENDING;

    public String getLocalUrl() {
        return localUrl;
    }

    /** No server holds attachments here, so a message's remote url is empty. */
    public String getRemoteUrl() {
        return "";
    }

    public String getFileName() {
        return localUrl == null ? "" : new File(localUrl).getName();
    }

    public EMDownloadStatus downloadStatus() {
        return downloadStatus;
    }

    /** Marks the attachment SUCCESSED when its file is on this machine, else FAILED; true on success. */
    boolean download() {
        downloadStatus = localUrl != null && new File(localUrl).isFile() ? EMDownloadStatus.SUCCESSED : EMDownloadStatus.FAILED;
        return downloadStatus == EMDownloadStatus.SUCCESSED;
    }
}
