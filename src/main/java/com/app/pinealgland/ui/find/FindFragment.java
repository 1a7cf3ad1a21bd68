/*
 * Hosts three pages in a ViewPager with one tab label per page. Tab clicks go through showPage,
 * which moves the pager and marks the tabs itself; swipes reach the page-change listener, which
 * marks the tabs and reports the page to FindFragmentPresenter for saving. The presenter restores
 * a saved page through showPage on attach, and the add button forwards to the page-0
 * RecommendFragment the adapter last instantiated.
 */
package com.app.pinealgland.ui.find;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.discover.publicclass.PublicClassFragmentKt;
import com.app.pinealgland.ui.find.recommend.RecommendFragment;
import com.app.pinealgland.ui.topic.view.TopicFragment;
import com.base.pinealgland.ui.MvpView;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * 发现: the discover tab, with the 推荐 page (RecommendFragment), the 心情 page (TopicFragment) and the
 * 公开课 page (PublicClassFragmentKt); its add button publishes through the 推荐 page.
 */
public class FindFragment extends RBaseFragment implements MvpView {
    /**
     * Page indexes in adapter order; the presenter saves and restores these same ints, and
     * getCount must match them.
     */
    private static final int PAGE_RECOMMEND = 0;
    private static final int PAGE_TOPIC = 1;
    private static final int PAGE_CLASS = 2;

    @Inject
    FindFragmentPresenter findFragmentPresenter;
    @Inject
    Bus bus;

    private ViewPager contentVp;
    private TextView recommendTab;
    private TextView topicTab;
    private TextView classTab;

    public FindFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ((RBaseActivity) getActivity()).getActivityComponent().injectFindFragment(this);
        contentVp = mRootView.findViewById(R.id.vp_content);
        recommendTab = mRootView.findViewById(R.id.tv_tab_recommend);
        topicTab = mRootView.findViewById(R.id.tv_tab_topic);
        classTab = mRootView.findViewById(R.id.tv_tab_class);
        recommendTab.setOnClickListener(v -> showPage(PAGE_RECOMMEND));
        topicTab.setOnClickListener(v -> showPage(PAGE_TOPIC));
        classTab.setOnClickListener(v -> showPage(PAGE_CLASS));
        PageAdapter pages = new PageAdapter(getChildFragmentManager());
        // pages.recommend is read at tap time, so the click reaches the instance recorded by
        // instantiateItem, not necessarily the one built with the adapter.
        mRootView.findViewById(R.id.iv_add).setOnClickListener(v -> pages.recommend.onAddClick());
        // With three pages a limit of two keeps every page alive once created.
        contentVp.setOffscreenPageLimit(2);
        contentVp.setAdapter(pages);
        contentVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
                findFragmentPresenter.onPageSelected(position);
            }
        });
        // Attached last because onAttachView calls showPage, which needs the pager and tabs found
        // above.
        findFragmentPresenter.attachView(this);
    }

    public void showPage(int page) {
        // Anything but 1 or 2 falls back to the recommend page, e.g. a stored 5 or -1 opens page
        // 0.
        int target = page == PAGE_TOPIC || page == PAGE_CLASS ? page : PAGE_RECOMMEND;
        contentVp.setCurrentItem(target);
        // Marked directly, as the page-change listener does not fire when the target is already
        // the current page.
        markTab(target);
    }

    private void markTab(int page) {
        recommendTab.setSelected(page == PAGE_RECOMMEND);
        topicTab.setSelected(page == PAGE_TOPIC);
        classTab.setSelected(page == PAGE_CLASS);
    }

    @Override
    public void onDestroyView() {
        findFragmentPresenter.detachView();
        super.onDestroyView();
    }

    private static class PageAdapter extends FragmentPagerAdapter {
        /**
         * Page-0 fragment made with the adapter; replaced by instantiateItem when the
         * FragmentManager already holds one.
         */
        private RecommendFragment recommend = RecommendFragment.newInstance();

        PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == PAGE_CLASS) {
                return new PublicClassFragmentKt();
            }
            return position == PAGE_TOPIC ? TopicFragment.newInstance() : recommend;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // FragmentPagerAdapter may return a fragment found in the FragmentManager instead of
            // calling getItem, so the real page-0 instance is recorded here for the add button.
            if (position == PAGE_RECOMMEND) {
                recommend = (RecommendFragment) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
