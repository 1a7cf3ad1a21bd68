package com.app.pinealgland.data.entity;

/**
 * The switch row of the home page: whether the back arrow shows and which tab is chosen.
 */
public class HomeSwitchBean {
    private boolean showBack;
    private int selectIndex;

    public HomeSwitchBean(boolean showBack, int selectIndex) {
        this.showBack = showBack;
        this.selectIndex = selectIndex;
    }

    public boolean isShowBack() {
        return showBack;
    }

    public int getSelectIndex() {
        return selectIndex;
    }
}
