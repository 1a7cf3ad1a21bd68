/*
 * Singleton that turns an incoming socket frame into a received platform EMMessage and posts it on
 * the default EventBus. handle checks "action" first, so a frame carrying both "action" and "tp"
 * is treated as a command; a text frame is taken when "tp" equals SGMessage.MESSAGE_TYPE_TXT, with
 * its text in "c". fill then copies the fields both kinds share: sender "u", receiver "to", time
 * "ti", id, ext attributes and sg_id.
 */
package com.mitarix.msg.tuohn;

import android.text.TextUtils;

import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.mitarix.msg.SGMessage;
import com.mitarix.msg.SG_HX_Message;
import com.mitarix.msg.event.CocoCmdEvent;
import com.mitarix.msg.event.CocoMessageEvent;
import com.tencent.mars.xlog.Log;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns frames of the second IM channel into received messages: a command frame ("action") is
 * posted as CocoCmdEvent, a text chat frame ("t" "2", the form SGMessage.sendSocket writes) as
 * CocoMessageEvent. Pictures and voice also arrive through the IM service, so only text is taken.
 */
public class TuohnMessageHandle {
    private static final String TAG = "TuohnMessageHandle";
    private static TuohnMessageHandle instance;

    public static synchronized TuohnMessageHandle getInstance() {
        if (instance == null) {
            instance = new TuohnMessageHandle();
        }
        return instance;
    }

    public void handle(JSONObject frame) {
        if (frame.has("action")) {
            EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.CMD);
            message.addBody(new EMCmdMessageBody(frame.optString("action")));
            fill(message, frame);
            EventBus.getDefault().post(new CocoCmdEvent(message));
        } else if (frame.optInt("tp", -1) == SGMessage.MESSAGE_TYPE_TXT) {
            EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            message.addBody(new EMTextMessageBody(frame.optString("c")));
            fill(message, frame);
            EventBus.getDefault().post(new CocoMessageEvent(new SG_HX_Message(message)));
        } else {
            Log.i(TAG, "frame not taken: " + frame);
        }
    }

    private void fill(EMMessage message, JSONObject frame) {
        // Every frame is taken as a single chat, whatever it holds.
        message.setChatType(EMMessage.ChatType.Chat);
        message.setFrom(frame.optString("u"));
        message.setTo(frame.optString("to"));
        // A frame without "ti" is stamped with the local time of arrival.
        message.setMsgTime(frame.optLong("ti", System.currentTimeMillis()));
        // An empty or missing "id" leaves the id the platform gave the new message.
        if (!TextUtils.isEmpty(frame.optString("id"))) {
            message.setMsgId(frame.optString("id"));
        }
        try {
            // "ext" is JSON text; object values stay objects, and everything else is stored as
            // text, so 3 becomes "3". Unparsable text is logged, and the message is posted without
            // ext attributes.
            JSONObject ext = new JSONObject(frame.optString("ext", "{}"));
            Iterator<String> keys = ext.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = ext.get(key);
                if (value instanceof JSONObject) {
                    message.setAttribute(key, (JSONObject) value);
                } else {
                    message.setAttribute(key, String.valueOf(value));
                }
            }
        } catch (JSONException e) {
            Log.i(TAG, "bad ext: " + frame.optString("ext"));
        }
        // Set after the ext copy, so "sg_id" overrides an ext entry with the same key.
        if (!TextUtils.isEmpty(frame.optString("sg_id"))) {
            message.setAttribute(SG_HX_Message.ATTR_SG_ID, frame.optString("sg_id"));
        }
    }
}
