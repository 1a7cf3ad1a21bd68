package com.app.pinealgland.data.entity;

import com.base.pinealgland.util.Const;

import java.util.HashMap;
import java.util.Map;

/**
 * A topic a promotion can run on: its type (the topic's value) and its text; check marks the
 * chosen ones.
 */
public class GeneralizeTopic {
    private String type;
    private String text;
    private boolean check;

    public GeneralizeTopic(String type, String text) {
        this.type = type;
        this.text = text;
    }

    /**
     * The home topics by value: value to title.
     */
    public static Map<String, String> initTopicMap() {
        if (Const.sCommonTAG_HOME == null) {
            Const.initTopic();
        }
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < Const.sCommonTAG_HOME.length && i < Const.sCommonTAG_VAL_HOME.length; i++) {
            map.put(Const.sCommonTAG_VAL_HOME[i], Const.sCommonTAG_HOME[i]);
        }
        return map;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
