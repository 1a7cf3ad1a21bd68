/*
 * Holds a group's details. parse fills the fields from a JSONObject, reading each String field
 * with optString, which gives an empty string for a missing key. members is read with Gson from
 * the JSON text of the "members" value. parse returns this so it can follow new directly. Only
 * groupDescription and announcement can be changed afterwards, through their setters.
 */
package com.app.pinealgland.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import org.json.JSONObject;

/**
 * A group chat's details and members. Flags are "1" or "0".
 */
public class GroupDetailEntity {
    private String groupNo;
    private String groupName;
    private String groupOwnUid;
    /**
     * The member count stays text; parse it before doing any arithmetic.
     */
    private String groupMemerCount;
    private String groupDescription;
    private String announcement;
    private String isOwner;
    private String isStore;
    private String isBlocking;
    private List<UserEntity> members;

    public String getGroupNo() {
        return groupNo;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupOwnUid() {
        return groupOwnUid;
    }

    public String getGroupMemerCount() {
        return groupMemerCount;
    }

    public String getGroupDescription() {
        return groupDescription;
    }

    public void setGroupDescription(String groupDescription) {
        this.groupDescription = groupDescription;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getIsOwner() {
        return isOwner;
    }

    public String getIsStore() {
        return isStore;
    }

    public String getIsBlocking() {
        return isBlocking;
    }

    public List<UserEntity> getMembers() {
        return members;
    }

    /**
     * Reads the fields from the object's keys.
     */
    public GroupDetailEntity parse(JSONObject json) {
        groupNo = json.optString("groupNo");
        groupName = json.optString("groupName");
        groupOwnUid = json.optString("groupOwnUid");
        groupMemerCount = json.optString("groupMemerCount");
        groupDescription = json.optString("groupDescription");
        announcement = json.optString("announcement");
        isOwner = json.optString("isOwner");
        isStore = json.optString("isStore");
        isBlocking = json.optString("isBlocking");
        // With no "members" key, members keeps its old value: null on a fresh object, or the
        // earlier list if parse is called again.
        if (json.has("members")) {
            // The value's toString gives JSON text for Gson, and the anonymous TypeToken subclass
            // keeps the element type UserEntity, so the list holds UserEntity objects rather than
            // maps.
            members = new Gson().fromJson(json.opt("members").toString(), new TypeToken<List<UserEntity>>() {}.getType());
        }
        // Returning this allows new GroupDetailEntity().parse(json).
        return this;
    }
}
