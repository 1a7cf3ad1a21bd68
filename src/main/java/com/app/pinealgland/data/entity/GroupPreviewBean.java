package com.app.pinealgland.data.entity;

/**
 * A group being created, as the preview shows it.
 */
public class GroupPreviewBean {
    private String groupName;
    private String introduce;
    private String price;
    private String pic;

    public String getGroupName() {
        return groupName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getPrice() {
        return price;
    }

    public String getPic() {
        return pic;
    }
}
