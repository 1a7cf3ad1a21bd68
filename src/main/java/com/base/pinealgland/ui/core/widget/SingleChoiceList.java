package com.base.pinealgland.ui.core.widget;

/**
 * One option of a single-choice list.
 */
public class SingleChoiceList {
    private final String title;

    public SingleChoiceList(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
