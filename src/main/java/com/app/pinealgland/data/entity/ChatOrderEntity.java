package com.app.pinealgland.data.entity;

import android.text.TextUtils;

/**
 * One order of a chat (text, call or video). An order without an id is empty.
 */
public class ChatOrderEntity {
    private String id;
    private String serviceType;
    private String packType;
    private String actualDuration;
    private String agoraDuration;
    private String serviceDuration;
    private String inputTips;
    private String isGift;
    private String isTextDuration;
    private String canChangeVoice;
    private String isSLine;
    private String isAppointment;

    public String getId() {
        return id;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getPackType() {
        return packType;
    }

    public String getActualDuration() {
        return actualDuration;
    }

    public String getAgoraDuration() {
        return agoraDuration;
    }

    public String getServiceDuration() {
        return serviceDuration;
    }

    public String getInputTips() {
        return inputTips;
    }

    /**
     * "1" when the call goes through the private line.
     */
    public String getIsSLine() {
        return isSLine;
    }

    /**
     * "1" for an appointment order.
     */
    public String getIsAppointment() {
        return isAppointment;
    }

    /**
     * "1" when the call's voice can be switched.
     */
    public String canChangeVoice() {
        return canChangeVoice;
    }

    public boolean isEmptyOrder() {
        return TextUtils.isEmpty(id) || "0".equals(id);
    }

    public boolean isGift() {
        return "1".equals(isGift);
    }

    public boolean isTextDurationOrder() {
        return "1".equals(isTextDuration);
    }
}
