/*
 * Holds one user's bank-card, Alipay and identity-document details, all as strings, filled in from
 * a JSON object by parse and then read or changed through getters and setters. The parse method
 * overwrites every field it knows from its matching key, so one call replaces the whole record.
 * The only exception to getter/setter symmetry is bank_locale, which has a getter but no setter,
 * so parse is the only way to give it a value.
 */
package com.app.mitarix.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class BankInfoEntity {
    private String bank_username;
    private String bank_name;
    private String bank_locale;
    private String bank_sub_name;
    private String bank_card_no;
    /**
     * Kept as a separate field from bank_card_no; nothing in this class compares the two values.
     */
    private String bank_confirm_card_no;
    private String bank_user_mobile;
    private String alipay_username;
    private String alipay_account;
    private String alipay_confirm_account;
    private String alipay_user_mobile;
    private String front;
    private String back;
    private String idCardNo;
    private String hand_front;
    private String hand_back;
    /**
     * These three start non-null ("0" and two empty strings) so getters return something before
     * parse runs; parse replaces them with "" when the key is missing, so the "0" default does not
     * survive parsing a JSON object without isWx.
     */
    private String isWx = "0";
    private String wxName = "";
    private String headimgurl = "";

    public String getIsWx() {
        return isWx;
    }

    public void setIsWx(String isWx) {
        this.isWx = isWx;
    }

    public String getWxName() {
        return wxName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getHand_front() {
        return hand_front;
    }

    public void setHand_front(String hand_front) {
        this.hand_front = hand_front;
    }

    public String getHand_back() {
        return hand_back;
    }

    public void setHand_back(String hand_back) {
        this.hand_back = hand_back;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getFront() {
        return front;
    }

    public void setFront(String front) {
        this.front = front;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public String getBank_username() {
        return bank_username;
    }

    public void setBank_username(String bank_username) {
        this.bank_username = bank_username;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_sub_name() {
        return bank_sub_name;
    }

    public void setBank_sub_name(String bank_sub_name) {
        this.bank_sub_name = bank_sub_name;
    }

    public String getBank_card_no() {
        return bank_card_no;
    }

    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }

    public String getBank_confirm_card_no() {
        return bank_confirm_card_no;
    }

    public void setBank_confirm_card_no(String bank_confirm_card_no) {
        this.bank_confirm_card_no = bank_confirm_card_no;
    }

    public String getBank_user_mobile() {
        return bank_user_mobile;
    }

    public void setBank_user_mobile(String bank_user_mobile) {
        this.bank_user_mobile = bank_user_mobile;
    }

    public String getAlipay_username() {
        return alipay_username;
    }

    public void setAlipay_username(String alipay_username) {
        this.alipay_username = alipay_username;
    }

    public String getAlipay_account() {
        return alipay_account;
    }

    public void setAlipay_account(String alipay_account) {
        this.alipay_account = alipay_account;
    }

    public String getAlipay_confirm_account() {
        return alipay_confirm_account;
    }

    public void setAlipay_confirm_account(String alipay_confirm_account) {
        this.alipay_confirm_account = alipay_confirm_account;
    }

    public String getAlipay_user_mobile() {
        return alipay_user_mobile;
    }

    public void setAlipay_user_mobile(String alipay_user_mobile) {
        this.alipay_user_mobile = alipay_user_mobile;
    }

    /**
     * Each field is read with optString, which returns "" for a missing key and converts
     * non-string values to their string form, so a sparse object leaves fields empty rather than
     * null; for example {"bank_name":"X"} sets bank_name to "X" and every other field, including
     * isWx, to "".
     */
    public void parse(JSONObject object) throws JSONException {
        bank_username = object.optString("bank_username");
        bank_name = object.optString("bank_name");
        bank_sub_name = object.optString("bank_sub_name");
        bank_card_no = object.optString("bank_card_no");
        bank_confirm_card_no = object.optString("bank_confirm_card_no");
        bank_user_mobile = object.optString("bank_user_mobile");
        alipay_username = object.optString("alipay_username");
        alipay_account = object.optString("alipay_account");
        alipay_confirm_account = object.optString("alipay_confirm_account");
        alipay_user_mobile = object.optString("alipay_user_mobile");
        front = object.optString("front");
        back = object.optString("back");
        idCardNo = object.optString("idCardNo");
        hand_back = object.optString("hand_back");
        hand_front = object.optString("hand_front");
        // The JSON key here is camelCase "bankLocale", unlike the snake_case keys above, and this
        // is the only place bank_locale is assigned.
        bank_locale = object.optString("bankLocale");
        isWx = object.optString("isWx");
        wxName = object.optString("wxName");
        headimgurl = object.optString("headimgurl");
    }

    public String getBank_locale() {
        return bank_locale;
    }
}
