/*
 * Holds one url string, exposed read-only through getUrl.
 */
package com.app.mitarix.data.entity;

public class UserAgreement {
    private String url;

    public String getUrl() {
        return url;
    }
}
