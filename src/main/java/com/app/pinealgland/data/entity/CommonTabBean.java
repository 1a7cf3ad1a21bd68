package com.app.pinealgland.data.entity;

/**
 * An item of a tab page (test, voice class...); type tells which page it belongs to.
 */
public class CommonTabBean {
    private String id;
    private int type;
    private String title;
    private String pic;
    private String url;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }
}
