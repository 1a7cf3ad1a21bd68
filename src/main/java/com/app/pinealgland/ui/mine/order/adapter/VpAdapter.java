/*
 * Exposes one order-list page per title to a ViewPager, each page being an RvFragment built from
 * the current query type, a status code derived from the page position, and the current filter.
 * The adapter also keeps a position-to-fragment map so that refreshAll and applyFilter can push
 * new settings into pages that already exist. Fragments created later read the stored type and
 * filter when they are built.
 */
package com.app.pinealgland.ui.mine.order.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.app.pinealgland.ui.mine.order.view.RvFragment;
import com.tencent.mars.xlog.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VpAdapter extends FragmentPagerAdapter {


    /**
     * 工单类型筛选
     */
    private String filter;

    /**
     * Copied in the constructor, so later changes to the caller's list do not change getCount or
     * the page titles.
     */
    private ArrayList<String> titles;

    /**
     * 查询类型(卖家or买家)
     */
    private String type = "uid";

    /**
     * 各个页面的fragment,key是position,
     */
    private Map<Integer, RvFragment> fragments;

    public VpAdapter(FragmentManager fm, ArrayList<String> titles) {
        super(fm);
        this.filter = "0";
        this.titles = new ArrayList<>();
        this.fragments = new HashMap<>(5);
        this.titles.clear();
        this.titles.addAll(titles);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Every tracked fragment is refreshed, visible or not, and each one first receives the current
     * type, so call setType before this to switch them all.
     */
    public void refreshAll() {
        for (RvFragment fragment : fragments.values()) {
            fragment.setType(type);
            fragment.prvContent.setRefreshing();
        }
    }

    /**
     * Only visible fragments reload at once; the others keep the new filter for their next
     * refresh. Saving it here also applies it to pages getItem builds later.
     */
    public void applyFilter(String filter) {
        for (RvFragment fragment : fragments.values()) {
            fragment.setFilter(filter);
            if(fragment.isVisible())
                fragment.prvContent.setRefreshing();
        }
        this.filter = filter;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        RvFragment fragment = null;
        // Page 0 asks for status "0" and every later page asks for position + 1, so position 1
        // maps to "2" and position 2 maps to "3".
        if (position == 0) {
            fragment = RvFragment.newInstance(type, "0",filter);
            Log.i("vpadapter","filter: "+filter+"position: "+position);
        } else {
            fragment = RvFragment.newInstance(type, String.valueOf(position + 1), filter);
            Log.i("vpadapter","filter: "+filter+"position: "+position);
        }
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // When the FragmentManager restores a fragment that already exists, getItem is skipped, so
        // the map is updated here to keep refreshAll and applyFilter reaching that page.
        Object item = super.instantiateItem(container, position);
        if (item instanceof RvFragment) {
            fragments.put(position, (RvFragment) item);
        }
        return item;
    }

    public Map<Integer, RvFragment> getFragments() {
        return fragments;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
