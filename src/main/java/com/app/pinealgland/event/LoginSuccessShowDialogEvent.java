/*
 * Holds five strings for one pop-up, each set by the constructor and read through getters, with no
 * way to change them.
 */
package com.app.pinealgland.event;

/**
 * A pop-up of the login response.
 */
public class LoginSuccessShowDialogEvent {
    private String id;
    private String title;
    private String picUrl;
    private String content;
    private String remark;

    /**
     * Arguments go in the order id, title, picUrl, content, remark; because all are strings, a
     * misordered call still compiles.
     */
    public LoginSuccessShowDialogEvent(String id, String title, String picUrl, String content, String remark) {
        this.id = id;
        this.title = title;
        this.picUrl = picUrl;
        this.content = content;
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getContent() {
        return content;
    }

    public String getRemark() {
        return remark;
    }
}
