package com.app.pinealgland.data.entity;

/**
 * A choice of a filter, at its position.
 */
public class NormalItemBean extends DropMenuBean.CommonTitleBean {
    private int position;

    public int getPosition() {
        return position;
    }

    public NormalItemBean(String title, int position) {
        super(title);
        this.position = position;
    }
}
