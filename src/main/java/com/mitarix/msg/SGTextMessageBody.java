/*
 * Wraps a message's text and stores null as an empty string, so getMessage, toString and the
 * stored JSON never hold null. The text goes under the "txt" key, which SGMessageBody.fromJson
 * reads for every type other than image or voice.
 */
package com.mitarix.msg;

import org.json.JSONException;
import org.json.JSONObject;

public class SGTextMessageBody extends SGMessageBody {
    private String message;

    public SGTextMessageBody(String message) {
        this.message = message == null ? "" : message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public JSONObject getJSONObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("txt", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
