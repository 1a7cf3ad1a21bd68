/*
 * Group member record filled from a JSON object by parse, with string fields for id, name, group
 * number, owner, status and store flags. A separate boolean isAll is fixed at construction: parse
 * never touches it and there is no setter, so the no-arg constructor always gives false.
 */
package com.app.mitarix.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberEntity {

    private String uid;
    private String username;
    private String groupNo;
    private String isOwner;
    private String status = "";
    private String isStore = "";

    private boolean isAll = false;

    public boolean isAll() {
        return isAll;
    }

    public MemberEntity(boolean isAll) {
        this.isAll = isAll;
    }

    public MemberEntity() {
    }

    public String getIsStore() {
        return isStore;
    }

    public void setIsStore(String isStore) {
        this.isStore = isStore;
    }

    public String getStatus(){
        return status;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(String isOwner) {
        this.isOwner = isOwner;
    }

    /**
     * Uses getString, which throws JSONException at the first missing key; the catch only prints
     * it, so fields assigned before that key take new values and the rest keep their old ones,
     * e.g. if "status" is missing, uid through isOwner are updated while status and isStore stay
     * "" on a fresh object.
     */
    public void parse(JSONObject object){
        try {
            uid = object.getString("uid");
            username = object.getString("username");
            groupNo = object.getString("groupNo");
            isOwner = object.getString("isOwner");
            status = object.getString("status");
            isStore = object.getString("isStore");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
