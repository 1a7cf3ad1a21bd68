/*
 * Holds a listener's profile settings: list-valued profile fields, the vacation state, and on/off
 * flags with prices for three text-chat lengths and for calls. Every value is a string or a list
 * of strings read through getters, and only the vacation flag is turned into a boolean.
 */
package com.app.pinealgland.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The listener's profile settings; onVacation is "1" while on vacation.
 */
public class ListenerSettingBean implements Serializable {
    private List<String> family;
    private List<String> education;
    private List<String> profession;
    private String topic;
    private List<String> word;
    private List<String> more;
    /**
     * Kept as text, so a caller needing a count must parse it.
     */
    private String surplusVacationTimes;
    /**
     * Compared against "1" in getOnVacation, so any other value, including null, reads as not on
     * vacation.
     */
    private String onVacation;
    private String failInfo;
    /**
     * Each text length has an on flag and a price kept as separate strings, and the flags are
     * returned raw, unlike onVacation.
     */
    private String thirtyMinutesTextOn;
    private String thirtyMinutesTextPrice;
    private String fifteenMinutesTextOn;
    private String fifteenMinutesTextPrice;
    private String sixtyMinutesTextOn;
    private String sixtyMinutesTextPrice;
    private String isCallOn;
    private String callPrice;
    private String callFrom;

    public List<String> getFamily() {
        return family;
    }

    public List<String> getEducation() {
        return education;
    }

    public List<String> getProfession() {
        return profession;
    }

    public String getTopic() {
        return topic;
    }

    public List<String> getWord() {
        return word;
    }

    public List<String> getMore() {
        return more;
    }

    public String getSurplusVacationTimes() {
        return surplusVacationTimes;
    }

    /**
     * Calls equals on the literal, so a null field gives false instead of throwing.
     */
    public boolean getOnVacation() {
        return "1".equals(onVacation);
    }

    public String getFailInfo() {
        return failInfo;
    }

    public String getThirtyMinutesTextOn() {
        return thirtyMinutesTextOn;
    }

    public String getThirtyMinutesTextPrice() {
        return thirtyMinutesTextPrice;
    }

    public String getFifteenMinutesTextOn() {
        return fifteenMinutesTextOn;
    }

    public String getFifteenMinutesTextPrice() {
        return fifteenMinutesTextPrice;
    }

    public String getSixtyMinutesTextOn() {
        return sixtyMinutesTextOn;
    }

    public String getSixtyMinutesTextPrice() {
        return sixtyMinutesTextPrice;
    }

    public String getIsCallOn() {
        return isCallOn;
    }

    public String getCallPrice() {
        return callPrice;
    }

    public String getCallFrom() {
        return callFrom;
    }
}
