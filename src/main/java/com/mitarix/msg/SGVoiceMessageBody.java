/*
 * A file body that also carries the recording's length. getJSONObject builds on the parent's
 * object, so the stored JSON holds all four keys.
 */
package com.mitarix.msg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A voice file with its length in seconds.
 */
public class SGVoiceMessageBody extends SGFileMessageBody {
    private int length;

    public SGVoiceMessageBody(String localUrl, String remoteUrl, String fileName, int length) {
        super(localUrl, remoteUrl, fileName);
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    @Override
    public JSONObject getJSONObject() {
        // Adds "length" to the three file keys. fromJson reads it with optInt, which gives 0 when
        // the key is absent.
        JSONObject object = super.getJSONObject();
        try {
            object.put("length", length);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
