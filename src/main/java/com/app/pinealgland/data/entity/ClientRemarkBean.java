/*
 * Holds one client remark as Gson reads it from JSON, plus a check flag used for choosing remarks
 * to delete. check starts false unless the JSON carries it.
 */
package com.app.pinealgland.data.entity;

/**
 * A remark the listener wrote about a client; check marks it for deletion.
 */
public class ClientRemarkBean {
    private String id;
    private String date;
    private String serviceTest;
    private String typeText;
    private String voice;
    private String tag;
    private String remark;
    /**
     * Local selection state: setCheck changes it, and no other code in this class reads it.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getServiceTest() {
        return serviceTest;
    }

    public String getTypeText() {
        return typeText;
    }

    public String getVoice() {
        return voice;
    }

    public String getTag() {
        return tag;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
