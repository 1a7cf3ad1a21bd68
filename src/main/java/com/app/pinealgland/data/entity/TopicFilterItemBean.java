package com.app.pinealgland.data.entity;

/**
 * A sort order of the topic list, with the value sent for it.
 */
public class TopicFilterItemBean extends DropMenuBean.CommonTitleBean {
    private int queryValue;
    private int position;

    public int getQueryValue() {
        return queryValue;
    }

    public int getPosition() {
        return position;
    }

    public TopicFilterItemBean(String title, int queryValue, int position) {
        super(title);
        this.queryValue = queryValue;
        this.position = position;
    }
}
