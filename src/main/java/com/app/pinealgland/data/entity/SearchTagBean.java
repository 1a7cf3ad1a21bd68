package com.app.pinealgland.data.entity;

import org.json.JSONObject;

/**
 * A search tag and the content chosen under it.
 */
public class SearchTagBean {
    private String id;
    private String title;
    private String selectContent;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSelectContent() {
        return selectContent;
    }

    public void setSelectContent(String selectContent) {
        this.selectContent = selectContent;
    }

    /**
     * Reads the fields from the object's keys.
     */
    public SearchTagBean parse(JSONObject json) {
        id = json.optString("id");
        title = json.optString("title");
        selectContent = json.optString("selectContent");
        return this;
    }
}
