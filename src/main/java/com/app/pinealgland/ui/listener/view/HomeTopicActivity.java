/*
 * Shows a fixed set of topics, passed in through the start intent, as a four-column grid with no
 * pull-to-refresh and no load-more. getTopicIntent packs the topic list into the intent.
 * initRecycler copies it into the themes field and only then attaches GridAdapter, so an intent
 * without the list leaves the grid empty. Each cell shows a title, an icon and, for type "30", a
 * hot badge. A tap records a tracking event and opens TopicCategoryActivity, through getNineIntent
 * for type "32".
 */
package com.app.pinealgland.ui.listener.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.data.entity.FragmentListenerHeader;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.base.widgets.pull.DividerItemDecorationGridLayout;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomGridLayoutManager;
import com.app.pinealgland.utils.BinGoUtils;
import com.base.pinealgland.R;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.UIUtils;

import java.util.ArrayList;

/**
 * 首页热门专题页面
 */
public class HomeTopicActivity extends RBaseActivity {
    private static final String TOPIC_PARAM_KEY = "param_topic";

    @BindView(R.id.pullRecycler)
    PullRecycler pullRecycler;

    /**
     * Read by the adapter and view holders by position; filled once in initRecycler and never
     * reloaded, since setUpData does nothing.
     */
    private ArrayList<FragmentListenerHeader.ThemeBean> themes = new ArrayList<>();

    @Override
    protected void setUpContentView() {
        setContentView(com.app.pinealgland.R.layout.activity_home_topic, com.app.pinealgland.R.string.home_topic_title, 0);
    }

    @Override
    protected void setUpView() {
        initRecycler();
    }

    @Override
    protected void setUpData() {

    }

    /**
     * The list travels as parcelables under the same key that initRecycler reads back.
     */
    public static Intent getTopicIntent(Context context, ArrayList<FragmentListenerHeader.ThemeBean> themeBeans) {
        Intent starter = new Intent(context, HomeTopicActivity.class);
        starter.putParcelableArrayListExtra(TOPIC_PARAM_KEY, themeBeans);
        return starter;
    }

    /**
     * 初始化列表
     */
    private void initRecycler() {
        // Both gestures are off because the grid has no source of further data.
        pullRecycler.enableLoadMore(false);
        pullRecycler.enablePullToRefresh(false);
        pullRecycler.setLayoutManager(new CustomGridLayoutManager(this, 4));
        pullRecycler.addItemDecoration(new DividerItemDecorationGridLayout(UIUtils.dp2px(1), 4, UIUtils.dp2px(1)));
        // This local shadows the field; the copy below goes into this.themes.
        ArrayList<FragmentListenerHeader.ThemeBean> themes = getIntent().getParcelableArrayListExtra(TOPIC_PARAM_KEY);
        if (null != themes) {
            this.themes.addAll(themes);
            pullRecycler.setAdapter(new GridAdapter());
        }
    }

    private class GridAdapter extends BaseListAdapter {

        @Override
        protected int getDataCount() {
            return themes == null ? 0 : themes.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            return new GridViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(com.app.pinealgland.R.layout.item_topic_home, parent, false));
        }
    }

    class GridViewHolder extends BaseViewHolder {
        @BindView(com.app.pinealgland.R.id.title_tv)
        TextView tvTitle;//标题
        @BindView(com.app.pinealgland.R.id.icon_iv)
        ImageView ivIcon;//图标
        @BindView(com.app.pinealgland.R.id.iv_hot)
        ImageView ivHot;

        public GridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            tvTitle.setText(themes.get(position).getTitle());
            PicUtils.loadPic(ivIcon, themes.get(position).getPic());
            // Visibility is set in both branches because holders are recycled; a reused cell would
            // otherwise keep the badge of its previous topic.
            if ("30".equals(themes.get(position).getType())){
                ivHot.setVisibility(View.VISIBLE);
            }else {
                ivHot.setVisibility(View.GONE);
            }
        }

        @Override
        public void onItemClick(View v, int position) {
            // The tracking call comes before navigation, so the event is recorded whichever screen
            // opens.
            BinGoUtils.getInstances().track("portal_home_topic", themes.get(position).getBinguo());
            if ("32".equals(themes.get(position).getType())){
                startActivity(TopicCategoryActivity.getNineIntent(HomeTopicActivity.this, themes.get(position).getTitle()));
            }else {
                startActivity(TopicCategoryActivity.getStartIntent(HomeTopicActivity.this, themes.get(position).getTitle(), false));
            }
        }

        @Override
        public boolean onItemLongClick(View v, int position) {
            // Returning false leaves long presses unhandled.
            return false;
        }
    }
}
