/*
 * Holds one top-up choice read from an org.json object by parse. type, price and give stay as
 * strings, while money and giftMoney are read as ints. parse returns this, so a caller can
 * construct and fill a choice in one step.
 */
package com.app.pinealgland.data.entity;

import org.json.JSONObject;

/**
 * A top-up choice: pay money (yuan), get giftMoney more.
 */
public class TopUpBean {
    private String type;
    private String price;
    private String give;
    private int money;
    private int giftMoney;

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getGive() {
        return give;
    }

    public int getMoney() {
        return money;
    }

    public int getGiftMoney() {
        return giftMoney;
    }

    /**
     * Reads the fields from the object's keys.
     */
    public TopUpBean parse(JSONObject json) {
        type = json.optString("type");
        price = json.optString("price");
        give = json.optString("give");
        // optInt returns 0 for a missing or non-numeric value, and converts a numeric string such
        // as "30" to 30. A bad value therefore reads as a zero amount rather than throwing.
        money = json.optInt("money");
        giftMoney = json.optInt("giftMoney");
        return this;
    }
}
