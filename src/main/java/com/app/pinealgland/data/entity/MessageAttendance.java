package com.app.pinealgland.data.entity;

import com.app.pinealgland.ui.base.widgets.WindowUtils;

/**
 * A check-in or check-out of the account at timeStamp (date is the same time as text).
 */
public class MessageAttendance {
    private int uid;
    private AttendanceType type;
    private long timeStamp;
    private String date;

    public MessageAttendance(int uid, AttendanceType type, long timeStamp, String date) {
        this.uid = uid;
        this.type = type;
        this.timeStamp = timeStamp;
        this.date = date;
    }

    public int getUid() {
        return uid;
    }

    public AttendanceType getType() {
        return type;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getDate() {
        return date;
    }

    public enum AttendanceType {
        CHECK_IN, CHECK_OUT, OTHER;

        /**
         * The attendance kind of a window message type: check-in, check-out, or OTHER.
         */
        public static AttendanceType convertData(WindowUtils.MSG_TYPE msgType) {
            if (msgType == WindowUtils.MSG_TYPE.CHECK_IN) {
                return CHECK_IN;
            }
            if (msgType == WindowUtils.MSG_TYPE.CHECK_OUT) {
                return CHECK_OUT;
            }
            return OTHER;
        }
    }
}
