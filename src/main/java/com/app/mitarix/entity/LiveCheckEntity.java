/*
 * Gson-mapped pair of string flags read from the "isLive" and "isPayment" keys, each defaulting to
 * an empty string when the key is absent.
 */
package com.app.mitarix.entity;

import com.google.gson.annotations.SerializedName;

public class LiveCheckEntity {

    @SerializedName("isLive")
    private String isLive = "";

    @SerializedName("isPayment")
    private String isPayment = "";

    public String getIsPayment() {
        return isPayment;
    }

    public void setIsPayment(String isPayment) {
        this.isPayment = isPayment;
    }

    public String getIsLive() {
        return isLive;
    }

    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }
}
