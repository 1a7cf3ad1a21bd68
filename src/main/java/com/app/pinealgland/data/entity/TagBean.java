/*
 * A remark tag holding its title, a type string, and whether it is chosen or was typed by the
 * user. Only check can change after construction.
 */
package com.app.pinealgland.data.entity;

/**
 * A tag of a remark; custom tags are typed by the user.
 */
public class TagBean {
    private String title;
    private boolean check;
    private boolean custom;
    private String type;

    public TagBean(String title, boolean check, boolean custom, String type) {
        this.title = title;
        this.check = check;
        this.custom = custom;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * The only mutator, so selection is the sole state a tag changes after it is built.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Fixed at construction, so a tag cannot switch between preset and custom.
     */
    public boolean isCustom() {
        return custom;
    }

    public String getType() {
        return type;
    }
}
