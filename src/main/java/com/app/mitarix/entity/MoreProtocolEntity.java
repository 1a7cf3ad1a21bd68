/*
 * A MoreEntity row that also carries a url string; the five-argument constructor leaves url empty
 * and the six-argument one sets it, with every other argument passed straight to MoreEntity.
 */
package com.app.mitarix.entity;

import com.app.pinealgland.entity.MoreEntity;

/**
 * 有協議更多條目
 */
public class MoreProtocolEntity extends MoreEntity {
    /**
     * Defaults to "" so getUrl never returns null after the shorter constructor; only the
     * six-argument constructor or setUrl can make it null.
     */
    private String url = "";

    public MoreProtocolEntity(String title, int iconRes, int type, boolean hasArrow,
                              boolean hasBottomDivider) {
        super(title, iconRes, type, hasArrow, hasBottomDivider);
    }

    public MoreProtocolEntity(String title, int iconRes, int type, boolean hasArrow,
                              boolean hasBottomDivider, String url) {
        super(title, iconRes, type, hasArrow, hasBottomDivider);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
