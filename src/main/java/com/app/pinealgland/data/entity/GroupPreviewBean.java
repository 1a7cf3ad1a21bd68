package com.app.pinealgland.data.entity;

/**
 * A group being created, as the preview shows it before it is saved.
 */
public class GroupPreviewBean {
    private String id;
    private String title;
    private String total;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }
}
