/*
 * Loads one page of a user's comment summary when the view is created and shows it as three score
 * rows, a percent/rank text, a flow of low-score tags and per-category counts on three tabs. A
 * ViewPager with three UserCommentView pages is kept in step with the TabLayout by a listener on
 * each side. If loading fails, or no comments exist, the content root is hidden and the empty text
 * shown. The host learns the total count through CallBack, and a result for request 456 refreshes
 * the visible page.
 */
package com.app.pinealgland.ui.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.data.entity.MessageMyEncourage;
import com.app.pinealgland.fragment.BaseFragment;
import com.app.pinealgland.ui.base.widgets.FlowLayout;
import com.base.pinealgland.R;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.MathUtils;

import java.util.List;

import rx.Subscriber;
import rx.functions.Action0;

public class UserCommentFragment extends BaseFragment {

    /**
     * Must equal the activity's UID key ("uid"); onCreateView reads the workroom flag with the
     * literal "workroom", which matches WORDROOM.
     */
    private static final String UID_ARG = "uid";

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.on_time_rb)
    RatingBar onTimeRb;
    @BindView(com.app.pinealgland.R.id.on_time_tv)
    TextView onTimeTv;
    @BindView(R.id.attitude_rb)
    RatingBar attitudeRb;
    @BindView(com.app.pinealgland.R.id.attitude_tv)
    TextView attitudeTv;
    @BindView(R.id.ability_rb)
    RatingBar abilityRb;
    @BindView(com.app.pinealgland.R.id.ability_tv)
    TextView abilityTv;
    @BindView(com.app.pinealgland.R.id.container_label_fl)
    FlowLayout containerLabelFl;
    @BindView(com.app.pinealgland.R.id.more_fl)
    FrameLayout moreFl;
    /**
     * Once the "more" control has filled the full tag list, this stays true, so later summaries do
     * not reset the flow layout.
     */
    boolean labelsExpanded;

    @BindView(com.app.pinealgland.R.id.tv_empty)
    TextView tvEmpty;
    @BindView(com.app.pinealgland.R.id.tv_percent)
    TextView tvPercent;
    @BindView(com.app.pinealgland.R.id.tl_tabs)
    TabLayout tabLayout;
    @BindView(com.app.pinealgland.R.id.cl_root)
    CoordinatorLayout clRoot;

    private MessageMyEncourage.SubScoreBean subScore;
    private MessageMyEncourage encourage;
    private List<MessageMyEncourage.LowSocreTagBean> tagList;
    private String uid;
    /**
     * One page per tab; the PagerAdapter constructor fills all three slots before the pager uses
     * them.
     */
    private UserCommentView[] commentViews = new UserCommentView[3];

    /**
     * Never changed, so loadComment always asks for the first page of 20.
     */
    private int page = 1;
    private CallBack callBack;
    private boolean workRoom;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments must be non-null here; the hosting activity always sets them before adding
        // the fragment.
        uid = getArguments().getString(UID_ARG);
        workRoom = getArguments().getBoolean("workroom",false);
        View view = inflater.inflate(com.app.pinealgland.R.layout.frament_user_comment, container, false);
        ButterKnife.bind(this, view);
        // The tabs show zero counts until showSummary replaces the text, and they already exist by
        // then so getTabAt(0..2) does not return null.
        tabLayout.addTab(tabLayout.newTab().setText("满意\n0"));
        tabLayout.addTab(tabLayout.newTab().setText("一般\n0"));
        tabLayout.addTab(tabLayout.newTab().setText("不满意\n0"));
        loadComment();
        viewPager.setAdapter(new PagerAdapter());
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab selection drives the pager and page selection drives the tab. Selecting the
                // already-selected tab does not fire onTabSelected again, so the two do not loop.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(),com.app.pinealgland.R.color.bg_default_color));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return view;
    }

    private void loadComment() {
        // The loading indicator shows on subscribe and is hidden in onError or in
        // onEncourageLoaded; onCompleted does nothing.
        addSubscription(dataManager.userComment(page, 20, uid,workRoom)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        LoadingUtils.showLoading(true, getActivity());
                    }
                })

                .subscribe(new Subscriber<MessageMyEncourage>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the loading indicator is hidden and only the empty text is
                        // shown.
                        LoadingUtils.showLoading(false, getActivity());
                        clRoot.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(MessageMyEncourage encourage) {
                        onEncourageLoaded(encourage);
                    }
                }));
    }


    /**
     * Content is shown only when a sub-score exists and the count is above 0. A count of 0 shows
     * the empty text even when a sub-score is present.
     */
    private void onEncourageLoaded(MessageMyEncourage myEncourage) {
        LoadingUtils.showLoading(false, getActivity());
        encourage = myEncourage;
        tagList = encourage.getTagList();
        if (encourage.getSubScore() != null && encourage.getCount() > 0) {
            subScore = encourage.getSubScore();
            // Count and rank are copied into subScore so showSummary can read everything from one
            // object.
            subScore.setCount(encourage.getCount());//被评论总数
            subScore.setRank(encourage.getRank());
            clRoot.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            showSummary();
        } else {
            clRoot.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void showSummary() {
        // The host title is updated with the same total stored above.
        if (callBack != null) callBack.onCountChanged(subScore.getCount());
        tvPercent.setText(subScore.getRank());
        // Each score string is converted to a float for the rating bar and shown unchanged in the
        // text beside it.
        onTimeRb.setRating(MathUtils.toFloat(subScore.getOnTime()));//准时
        onTimeTv.setText(subScore.getOnTime());
        attitudeRb.setRating(MathUtils.toFloat(subScore.getAttitude()));//态度
        attitudeTv.setText(subScore.getAttitude());
        abilityRb.setRating(MathUtils.toFloat(subScore.getAbility()));//能力
        abilityTv.setText(subScore.getAbility());
        // onMoreClick refills the labels and sets labelsExpanded. Later summaries then skip this block
        // and keep the full list.
        if (!labelsExpanded) {
            // Registers moreFl as the control that, when tapped, refills the flow layout with
            // every tag.
            containerLabelFl.setMoreView(moreFl, 3, new FlowLayout.LocalListener() {
                @Override
                public void onMoreClick() {
                    fillLabels(containerLabelFl, tagList);
                    labelsExpanded = true;
                }
            });
            fillLabels(containerLabelFl, tagList);
        }

        // Each tab shows a label, a newline and its count, so a great count of 12 gives "满意\n12".
        tabLayout.getTabAt(0).setText("满意\n" + encourage.getGreatCount());
        tabLayout.getTabAt(1).setText("一般\n" + encourage.getNormalCount());
        tabLayout.getTabAt(2).setText("不满意\n" + encourage.getBadCount());
    }

    /**
     * Clears the layout first so repeated calls do not duplicate tags. A tag with a non-empty
     * background colour uses the item_vip_labels_f layout, and any other tag uses
     * item_vip_labels_g. The text joins tag and number, so tag "X" with num 2 reads "X2".
     */
    private void fillLabels(FlowLayout containerLabelFl, List<MessageMyEncourage.LowSocreTagBean> tagList) {
        containerLabelFl.removeAllViews();
        for (MessageMyEncourage.LowSocreTagBean s : tagList) {
            TextView textView;
            if (null != s.getColor() && !TextUtils.isEmpty(s.getColor().getBgColor())) {
                textView = (TextView) LayoutInflater.from(getActivity()).inflate(com.app.pinealgland.R.layout.item_vip_labels_f, containerLabelFl, false);
            } else {
                textView = (TextView) LayoutInflater.from(getActivity()).inflate(com.app.pinealgland.R.layout.item_vip_labels_g, containerLabelFl, false);
            }
            textView.setText(s.getTag() + s.getNum());
            containerLabelFl.addView(textView);
        }
    }

    /**
     * Creates the three page views once, in the constructor, and reuses them. instantiateItem
     * returns the cached view, so isViewFromObject can compare by identity.
     */
    private class PagerAdapter extends android.support.v4.view.PagerAdapter {

        public PagerAdapter() {
            for (int i = 0; i < commentViews.length; i++) {
                commentViews[i] = new UserCommentView(getActivity());
                // The second argument counts down from the array length: page 0 gets "3", page 1
                // "2" and page 2 "1".
                commentViews[i].init(uid, (commentViews.length - i) + "",UserCommentFragment.this,workRoom);
            }
        }

        @Override
        public int getCount() {
            return commentViews.length;
        }


        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            container.addView(commentViews[position]);
            return commentViews[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view from the pager but keeps it in commentViews, so instantiateItem can
            // add the same instance back.
            container.removeView(commentViews[position]);
        }

    }


    /**
     * Implemented by the host to receive the total comment count after a successful load.
     */
    public interface CallBack {
        void onCountChanged(int count);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 456:
                    // Only the page currently shown is refreshed, and only when the result carries
                    // data.
                    if (data != null)
                        commentViews[viewPager.getCurrentItem()].refresh();
                    break;

            }
        }
    }
}
