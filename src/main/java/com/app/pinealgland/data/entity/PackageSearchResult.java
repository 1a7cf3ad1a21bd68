package com.app.pinealgland.data.entity;

/**
 * The head row of a package search result: whether a filter is on, and the search key.
 */
public class PackageSearchResult {
    private boolean screen;
    private String key;

    public PackageSearchResult(boolean screen, String key) {
        this.screen = screen;
        this.key = key;
    }

    public boolean isScreen() {
        return screen;
    }

    public String getKey() {
        return key;
    }
}
