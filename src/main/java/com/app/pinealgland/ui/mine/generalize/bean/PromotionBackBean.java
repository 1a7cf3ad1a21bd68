package com.app.pinealgland.ui.mine.generalize.bean;

/**
 * One promotion return reward: when (month, year), what (title) and how much (content).
 */
public class PromotionBackBean {
    private String month;
    private String year;
    private String title;
    private String content;

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
