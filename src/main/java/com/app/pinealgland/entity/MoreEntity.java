package com.app.pinealgland.entity;

import android.support.annotation.DrawableRes;

/**
 * An item of the chat's "more" panel: id is what a tap acts on; showNew shows the "new" badge;
 * show hides the item when false.
 */
public class MoreEntity {
    private String title;
    private int resId;
    private int id;
    private boolean showNew;
    private boolean show;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResId() {
        return resId;
    }

    public int getId() {
        return id;
    }

    public boolean isShowNew() {
        return showNew;
    }

    public void setShowNew(boolean showNew) {
        this.showNew = showNew;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public MoreEntity(String title, @DrawableRes int resId, int id, boolean showNew, boolean show) {
        this.title = title;
        this.resId = resId;
        this.id = id;
        this.showNew = showNew;
        this.show = show;
    }
}
