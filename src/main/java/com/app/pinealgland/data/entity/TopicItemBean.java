package com.app.pinealgland.data.entity;

/**
 * A topic of the topic filter, with the value sent for it.
 */
public class TopicItemBean extends DropMenuBean.CommonTitleBean {
    private int mQueryValue;
    private int position;

    public int getmQueryValue() {
        return mQueryValue;
    }

    public int getPosition() {
        return position;
    }

    public TopicItemBean(String title, int mQueryValue, int position) {
        super(title);
        this.mQueryValue = mQueryValue;
        this.position = position;
    }
}
