/*
 * Holds a file message's local path, server url and file name as plain strings set once in the
 * constructor. getJSONObject writes them under fixed keys that SGMessageBody.fromJson reads back
 * for images, and SGVoiceMessageBody adds its length to that same object.
 */
package com.mitarix.msg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A file kept both on this device (local path) and on the server (remote url); images use it.
 */
public class SGFileMessageBody extends SGMessageBody {
    private String localUrl;
    private String remoteUrl;
    private String fileName;

    public SGFileMessageBody(String localUrl, String remoteUrl, String fileName) {
        this.localUrl = localUrl;
        this.remoteUrl = remoteUrl;
        this.fileName = fileName;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getFileName() {
        return fileName;
    }

    @Override
    public JSONObject getJSONObject() {
        JSONObject object = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a null path, url or name comes back
            // from fromJson as an empty string.
            object.put("localUrl", localUrl);
            object.put("remoteUrl", remoteUrl);
            object.put("fileName", fileName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public String toString() {
        return "file:" + fileName + " local:" + localUrl + " remote:" + remoteUrl;
    }
}
