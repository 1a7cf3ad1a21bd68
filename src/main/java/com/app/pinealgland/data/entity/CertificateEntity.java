package com.app.pinealgland.data.entity;

import java.io.File;

/**
 * A certificate picture being uploaded: the local file, the upload progress text and its state
 * ("3" uploaded, "4" failed).
 */
public class CertificateEntity {
    private File uri;
    private String progress;
    private String loadState;

    public File getUri() {
        return uri;
    }

    public void setUri(File uri) {
        this.uri = uri;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getLoadState() {
        return loadState;
    }

    public void setLoadState(String loadState) {
        this.loadState = loadState;
    }
}
