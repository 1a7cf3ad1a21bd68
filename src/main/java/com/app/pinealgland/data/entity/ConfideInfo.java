package com.app.pinealgland.data.entity;

import java.util.List;

/**
 * The right-now talk settings: the topics to choose from.
 */
public class ConfideInfo {
    private List<String> theme;

    public List<String> getTheme() {
        return theme;
    }
}
