package com.app.pinealgland.data.entity;

import java.util.ArrayList;

/**
 * The choices of a filter menu and the position chosen (-1 for none).
 */
public class DropMenuBean<T extends DropMenuBean.CommonTitleBean> {
    private int selectLocation;
    private ArrayList<T> titles;

    public DropMenuBean(int selectLocation, ArrayList<T> titles) {
        this.selectLocation = selectLocation;
        this.titles = titles;
    }

    /**
     * Starts at the choice with the given title, or none if no choice has it.
     */
    public DropMenuBean(String selected, ArrayList<T> titles) {
        this(-1, titles);
        for (int i = 0; i < titles.size(); i++) {
            if (titles.get(i).getTitle().equals(selected)) {
                selectLocation = i;
                break;
            }
        }
    }

    public int getSelectLocation() {
        return selectLocation;
    }

    public void setSelectLocation(int selectLocation) {
        this.selectLocation = selectLocation;
    }

    public ArrayList<T> getTitles() {
        return titles;
    }

    /**
     * A choice of a menu, shown by its title.
     */
    public static class CommonTitleBean {
        private String title;

        public CommonTitleBean(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
