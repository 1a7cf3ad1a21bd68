/*
 * Pairs a user id with a remark string. The constructor sets both and the setters can replace
 * either with no checks, so null is kept as given.
 */
package com.app.mitarix.data.entity;

public class UserRemarkEntity {

    private String uid;
    private String userRemark;

    public UserRemarkEntity(String uid, String userRemark) {
        this.uid = uid;
        this.userRemark = userRemark;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }
}
