/*
 * Describes one sleep-music entry read from a JSONObject and chained to its neighbours through pre
 * and next. A SleepBottomItemView can be attached by the caller. The constructor copies six string
 * keys with optString, so a missing key becomes an empty string instead of null. pre, next and
 * view start null until set.
 */
package com.app.mitarix.data.entity;

import com.app.pinealgland.widget.SleepBottomItemView;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class SleepMusicItem {
    /**
     * These are package-private links that form a doubly linked chain. setPre and setNext change
     * only this node, so callers must set both sides, for example a.setNext(b) and b.setPre(a).
     */
    SleepMusicItem pre;
    SleepMusicItem next;
    private SleepBottomItemView view;
    @SerializedName("id")
    private String mId;
    @SerializedName("icon")
    private String mIcon;
    @SerializedName("image")
    private String mImage;
    @SerializedName("selectImage")
    private String mSelectImage;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("name")
    private String mName;

    public SleepMusicItem(JSONObject object) {
        this.mId = object.optString("id");
        this.mIcon = object.optString("icon");
        this.mImage = object.optString("image");
        this.mSelectImage = object.optString("selectImage");
        this.mUrl = object.optString("url");
        this.mName = object.optString("name");
    }

    public SleepMusicItem getPre() {
        return pre;
    }

    public void setPre(SleepMusicItem pre) {
        this.pre = pre;
    }

    public SleepMusicItem getNext() {
        return next;
    }

    public void setNext(SleepMusicItem next) {
        this.next = next;
    }

    public SleepBottomItemView getView() {
        return view;
    }

    public void setView(SleepBottomItemView view) {
        this.view = view;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String mIcon) {
        this.mIcon = mIcon;
    }

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String mImage) {
        this.mImage = mImage;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getSelectImage() {
        return mSelectImage;
    }

    public void setSelectImage(String mSelectImage) {
        this.mSelectImage = mSelectImage;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }
}
