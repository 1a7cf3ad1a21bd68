package com.app.pinealgland.greendao;

import com.base.pinealgland.greendao.CMDMessageModel;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;

import org.json.JSONObject;

/**
 * Stores an IM command message as a CMDMessageModel, so that a command delivered twice is handled
 * once.
 */
public class CMDMessageModelProxy {

    public static long save(EMMessage message) {
        CMDMessageModel model = new CMDMessageModel();
        model.setMessageId(message.getStringAttribute("messageId", ""));
        if (message.getBody() instanceof EMCmdMessageBody) {
            model.setAction(((EMCmdMessageBody) message.getBody()).action());
        }
        model.setFrom(message.getFrom());
        model.setMsgTime(message.getMsgTime());
        model.setHandled(0);
        model.setExt(new JSONObject(message.ext()).toString());
        return CMDMessageModel.save(model);
    }
}
