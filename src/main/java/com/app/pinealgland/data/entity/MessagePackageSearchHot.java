/*
 * Holds a list of hot search terms as plain strings.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

public class MessagePackageSearchHot {
    private List<String> hotList;

    public List<String> getHotList() {
        return hotList;
    }
}
