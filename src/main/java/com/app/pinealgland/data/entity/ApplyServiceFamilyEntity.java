package com.app.pinealgland.data.entity;

/**
 * A tag of the listener's profile (family or education); select marks the chosen one.
 */
public class ApplyServiceFamilyEntity {
    private String title;
    private boolean select;

    public ApplyServiceFamilyEntity(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
