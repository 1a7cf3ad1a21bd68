package com.app.pinealgland.data.entity;

/**
 * A question tile: its title, the value sent for it, and the index of its picture.
 */
public class FragmentListenerQuestionItem {
    private String title;
    private String type;
    private int drawableRes;

    public FragmentListenerQuestionItem(String title, String type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }
}
