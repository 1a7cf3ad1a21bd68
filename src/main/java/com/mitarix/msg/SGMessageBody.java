package com.mitarix.msg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Content of a message. Its JSON form is what the database keeps in the BODY column.
 */
public abstract class SGMessageBody {

    public abstract JSONObject getJSONObject();

    /**
     * Rebuilds a body stored by getJSONObject(). Image and voice types give file bodies, every
     * other type a text body, as SGMessage.getContent expects.
     */
    public static SGMessageBody fromJson(int type, String json) {
        JSONObject object;
        try {
            object = new JSONObject(json == null ? "" : json);
        } catch (JSONException e) {
            object = new JSONObject();
        }
        switch (type) {
            case SGMessage.MESSAGE_TYPE_IMAGE:
                return new SGFileMessageBody(object.optString("localUrl"), object.optString("remoteUrl"), object.optString("fileName"));
            case SGMessage.MESSAGE_TYPE_VOICE:
                return new SGVoiceMessageBody(object.optString("localUrl"), object.optString("remoteUrl"), object.optString("fileName"), object.optInt("length"));
            default:
                return new SGTextMessageBody(object.optString("txt"));
        }
    }
}
