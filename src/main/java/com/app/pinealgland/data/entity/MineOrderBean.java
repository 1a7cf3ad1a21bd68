/*
 * Holds one entry of the account's order list as string fields, plus the action buttons shown for
 * it. The fields are filled in one step by parse, which reads each scalar key from an org.json
 * object and hands the "btns" array to Gson. All flag-like values (isV, isTaste, isCombo and the
 * rest) stay as raw strings. Only isCombo is turned into a boolean, so callers compare the other
 * flags as strings. parse returns the same instance, so a caller can construct and fill an order
 * in one expression.
 */
package com.app.pinealgland.data.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * An order of the account's order list, with the buttons it offers.
 */
public class MineOrderBean {
    /**
     * Every field is null until parse runs. After parse, a key missing from the object reads as an
     * empty string, not null, because optString falls back to "".
     */
    private String id;
    private String uid;
    private String username;
    private String isV;
    private String orderType;
    private String orderTypeText;
    private String mentalTestTitle;
    private String mentalTestUrl;
    private String serviceType;
    private String serviceStatus;
    private String serviceStatusTitle;
    private String serviceStatusColor;
    private String isUnableRefund;
    private String isBuyForFriend;
    private String date;
    private String time;
    private String price;
    private String endTime;
    private String serviceDuration;
    private String serviceDurationText;
    private String isAppointment;
    private String appointmentTime;
    private String commentScore;
    private String isTextBeginConfirm;
    private String transOrder;
    private String isTaste;
    private String refundToThird;
    private String isCombo;
    /**
     * Starts as an empty list so getBtns has a value even when the object has no "btns" key. parse
     * replaces it only when the key exists, so parsing a second object without "btns" into the
     * same instance keeps the earlier buttons.
     */
    private List<Btn> btns = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getIsV() {
        return isV;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderTypeText() {
        return orderTypeText;
    }

    public String getMentalTestTitle() {
        return mentalTestTitle;
    }

    public String getMentalTestUrl() {
        return mentalTestUrl;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public String getServiceStatusTitle() {
        return serviceStatusTitle;
    }

    public String getServiceStatusColor() {
        return serviceStatusColor;
    }

    public String getIsUnableRefund() {
        return isUnableRefund;
    }

    public String getIsBuyForFriend() {
        return isBuyForFriend;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getPrice() {
        return price;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getServiceDuration() {
        return serviceDuration;
    }

    public String getServiceDurationText() {
        return serviceDurationText;
    }

    public String getIsAppointment() {
        return isAppointment;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getCommentScore() {
        return commentScore;
    }

    public String getIsTextBeginConfirm() {
        return isTextBeginConfirm;
    }

    public String getTransOrder() {
        return transOrder;
    }

    public String getIsTaste() {
        return isTaste;
    }

    public String getRefundToThird() {
        return refundToThird;
    }

    public List<Btn> getBtns() {
        return btns;
    }

    /**
     * Reads the fields from the object's keys.
     */
    public MineOrderBean parse(JSONObject json) {
        // Every scalar field is overwritten on each call, whatever this instance held before.
        id = json.optString("id");
        uid = json.optString("uid");
        username = json.optString("username");
        isV = json.optString("isV");
        orderType = json.optString("orderType");
        orderTypeText = json.optString("orderTypeText");
        mentalTestTitle = json.optString("mentalTestTitle");
        mentalTestUrl = json.optString("mentalTestUrl");
        serviceType = json.optString("serviceType");
        serviceStatus = json.optString("serviceStatus");
        serviceStatusTitle = json.optString("serviceStatusTitle");
        serviceStatusColor = json.optString("serviceStatusColor");
        isUnableRefund = json.optString("isUnableRefund");
        isBuyForFriend = json.optString("isBuyForFriend");
        date = json.optString("date");
        time = json.optString("time");
        price = json.optString("price");
        endTime = json.optString("endTime");
        serviceDuration = json.optString("serviceDuration");
        serviceDurationText = json.optString("serviceDurationText");
        isAppointment = json.optString("isAppointment");
        appointmentTime = json.optString("appointmentTime");
        commentScore = json.optString("commentScore");
        isTextBeginConfirm = json.optString("isTextBeginConfirm");
        transOrder = json.optString("transOrder");
        isTaste = json.optString("isTaste");
        refundToThird = json.optString("refundToThird");
        // isCombo has no getter of its own; it is read only through isCombo(), which turns it into
        // a boolean.
        isCombo = json.optString("isCombo");
        if (json.has("btns")) {
            // The org.json value is written back to JSON text so Gson can map each element's text,
            // color and type onto a Btn. The anonymous TypeToken subclass keeps the List<Btn>
            // element type, which erasure would otherwise lose, so Gson builds Btn objects rather
            // than generic maps.
            btns = new Gson().fromJson(json.opt("btns").toString(), new TypeToken<List<Btn>>() {}.getType());
        }
        return this;
    }
    /**
     * True only for the exact string "1". An empty string from a missing key, "0", "true" and an
     * unparsed null all give false.
     */
    public boolean isCombo() {
        return "1".equals(isCombo);
    }

    /**
     * A button of the order: its text, colour and the action type.
     */
    public static class Btn {
        private String text;
        private String color;
        private String type;

        public String getText() {
            return text;
        }

        public String getColor() {
            return color;
        }

        public String getType() {
            return type;
        }
    }
}
