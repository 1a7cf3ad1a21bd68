/*
 * Holds one order's server fields, all as strings, with setters only for the ones the app fills in
 * itself. parse copies each key of a JSONObject into the matching field and returns the same
 * object, so a caller can write new OrderEntity().parse(json). To cross a Parcel, the whole object
 * is written as one Gson JSON string, and CREATOR reads that string back into a new instance, so
 * the two methods must keep to the same form.
 */
package com.app.pinealgland.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import org.json.JSONObject;

/**
 * An order being paid. useServerMoney "1" pays part from the balance and thirdPayMoney by the
 * payment channel.
 */
public class OrderEntity implements Parcelable {
    /**
     * Money values are kept as text exactly as parsed, so any sum or comparison needs an explicit
     * number conversion first.
     */
    private String id;
    private String serviceType;
    private String serviceStatus;
    private String money;
    private String userMoney;
    private String balancePayMoney;
    private String useServerMoney;
    private String thirdPayMoney;
    private String productName;
    private String productDescription;
    private String payMoney;
    private String titleText;
    private String prepay_id;
    private String paypalToken;
    private String paypalAmount;
    private String userCreate;

    public String getId() {
        return id;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getMoney() {
        return money;
    }

    public String getUserMoney() {
        return userMoney;
    }

    public String getBalancePayMoney() {
        return balancePayMoney;
    }

    public String getUseServerMoney() {
        return useServerMoney;
    }

    public String getThirdPayMoney() {
        return thirdPayMoney;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getPaypalToken() {
        return paypalToken;
    }

    public void setPaypalToken(String paypalToken) {
        this.paypalToken = paypalToken;
    }

    public String getPaypalAmount() {
        return paypalAmount;
    }

    public void setPaypalAmount(String paypalAmount) {
        this.paypalAmount = paypalAmount;
    }

    public String getUserCreate() {
        return userCreate;
    }

    public void setUserCreate(String userCreate) {
        this.userCreate = userCreate;
    }

    /**
     * Reads the fields from the object's keys.
     */
    public OrderEntity parse(JSONObject json) {
        // optString returns an empty string when a key is absent, so after parse no field is null,
        // and a numeric value such as 12.5 becomes the text "12.5".
        id = json.optString("id");
        serviceType = json.optString("serviceType");
        serviceStatus = json.optString("serviceStatus");
        money = json.optString("money");
        userMoney = json.optString("userMoney");
        balancePayMoney = json.optString("balancePayMoney");
        useServerMoney = json.optString("useServerMoney");
        thirdPayMoney = json.optString("thirdPayMoney");
        productName = json.optString("productName");
        productDescription = json.optString("productDescription");
        payMoney = json.optString("payMoney");
        titleText = json.optString("titleText");
        prepay_id = json.optString("prepay_id");
        paypalToken = json.optString("paypalToken");
        paypalAmount = json.optString("paypalAmount");
        userCreate = json.optString("userCreate");
        // Every field has just been reassigned, so a reused instance keeps nothing from an earlier
        // parse.
        return this;
    }
    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags to report.
        return 0;
    }

    /**
     * Travels as its JSON text, the form the server sends.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson reflects over every non-static, non-transient field, so a new field travels without
        // changes here; null fields are left out of the text by default and stay null after
        // reading. The flags argument is not used.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Parcelable requires this static field; because it is static, Gson leaves it out of the JSON
     * text.
     */
    public static final Creator<OrderEntity> CREATOR = new Creator<OrderEntity>() {
        @Override
        public OrderEntity createFromParcel(Parcel source) {
            // Gson creates the instance and sets each field from the JSON key with its Java name,
            // such as prepay_id, so parse plays no part on this side.
            return new Gson().fromJson(source.readString(), OrderEntity.class);
        }

        @Override
        public OrderEntity[] newArray(int size) {
            return new OrderEntity[size];
        }
    };
}
