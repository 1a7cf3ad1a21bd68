/*
 * Collects the home page's themes from a list-data message and cuts them into pages for a pager.
 */
package com.app.pinealgland.data.entity;

import com.app.pinealgland.data.local.Proto;

import java.util.ArrayList;
import java.util.List;

import newUser.firstUserListV4.FirstUserListV4OuterClass;

/**
 * The home page's topic grid: all topics, and the same split into pages of PAGE_SIZE.
 */
public class FragmentListenerTopicEntity implements Proto<FirstUserListV4OuterClass.FirstUserListDataV4> {
    private static final int PAGE_SIZE = 8;
    private ArrayList<FragmentListenerHeader.ThemeBean> homePageTheme = new ArrayList<>();

    public FragmentListenerTopicEntity(FirstUserListV4OuterClass.FirstUserListDataV4 data) {
        parseProto(data);
    }

    @Override
    public void parseProto(FirstUserListV4OuterClass.FirstUserListDataV4 data) {
        // Appends, so a second parseProto call repeats every theme.
        for (FirstUserListV4OuterClass.FirstUserListThemeV4 theme : data.getHomePageThemeList()) {
            homePageTheme.add(new FragmentListenerHeader.ThemeBean(theme));
        }
    }

    public List<FragmentListenerHeader.ThemeBean> getHomePageTheme() {
        return homePageTheme;
    }

    /**
     * Each page is a subList view of homePageTheme, not a copy, so adding themes afterwards
     * invalidates the pages already returned. Example: 19 themes give pages of 8, 8 and 3, and no
     * themes give an empty list.
     */
    public List<List<FragmentListenerHeader.ThemeBean>> getViewPagerList() {
        List<List<FragmentListenerHeader.ThemeBean>> pages = new ArrayList<>();
        for (int i = 0; i < homePageTheme.size(); i += PAGE_SIZE) {
            pages.add(homePageTheme.subList(i, Math.min(i + PAGE_SIZE, homePageTheme.size())));
        }
        return pages;
    }
}
