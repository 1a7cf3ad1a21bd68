/*
 * Carries a back-button flag and a selected index, both fixed at construction; the index is not
 * range-checked here.
 */
package com.app.pinealgland.event;

public class HomeSwitchEvent {
    private boolean showBack;
    private int selectIndex;

    public HomeSwitchEvent(boolean showBack, int selectIndex) {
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
