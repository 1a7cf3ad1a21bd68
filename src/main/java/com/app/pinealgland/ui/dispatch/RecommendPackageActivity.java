/*
 * Shows a list of recommended packages whose buttons depend on a mode held in the inherited
 * contentType field. In mode 1 rows offer remove, in mode 2 topic tabs filter packages and rows
 * offer add, and in mode 3 the no-data tip is shown and rows offer join shop. Two injected
 * presenters load the lists and apply recommend changes, then call back into showPackages,
 * showPackagesOrEmpty, removeData and updateAdded. onResume attaches both presenters and reloads;
 * onPause detaches them. A row click records the position and package so that a later presenter
 * callback can redraw that same row.
 */
package com.app.pinealgland.ui.dispatch;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.Barrier;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.DropMenuBean;
import com.app.pinealgland.data.entity.RecomPackageBean;
import com.app.pinealgland.data.entity.TopicItemBean;
import com.app.pinealgland.ui.base.widgets.pull.DividerItemDecorationGridLayoutEx;
import com.app.pinealgland.ui.dispatch.presenter.RecommendManagerPresenter;
import com.app.pinealgland.ui.dispatch.presenter.RecommendPackagePresenter;
import com.app.pinealgland.ui.dispatch.view.RecommendManagerView;
import com.app.pinealgland.ui.dispatch.view.RecommendPackageView;
import com.app.pinealgland.ui.listener.adapter.BaseLabelAdapter;
import com.app.pinealgland.ui.listener.adapter.SingleLabelAdapter;
import com.app.pinealgland.utils.PopupWindowHelper;
import com.app.pinealgland.utils.TabLayoutUtil;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.UIUtils;
import com.base.pinealgland.util.file.SharePref;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The base screen supplies the shared views, the adapter field and contentType; this class
 * supplies the adapter, the texts and the presenter callbacks.
 */
public class RecommendPackageActivity extends BaseRecommendActivity implements RecommendManagerView, RecommendPackageView {

    @Inject
    RecommendPackagePresenter recommendPackagePresenter;
    @Inject
    RecommendManagerPresenter recommendManagerPresenter;

    /**
     * Last list handed to showPackages; resetSearch puts it back on screen after a search is
     * cleared.
     */
    private List<RecomPackageBean.PackageBean> packages = new ArrayList<>();
    /**
     * topicNames, topicIds and topicItems are parallel, and index 0 is the synthetic "全部" entry;
     * tabPosition indexes all of them.
     */
    private String[] topicNames;
    private String[] topicIds;
    private int tabPosition;
    private String selectedTopic = "全部";
    /**
     * Row last clicked in onItemClick; -1 and null mean no click yet, and removeData and
     * updateAdded then do nothing.
     */
    private int selectedPosition = -1;
    private RecomPackageBean.PackageBean selectedPackage = null;
    private ArrayList<TopicItemBean> topicItems;

    /**
     * Sets only the contentType extra; this screen itself opens a new instance with 2 to browse
     * topics.
     */
    public static Intent newIntent(Context context, int contentType) {
        Intent intent = new Intent(context, RecommendPackageActivity.class);
        intent.putExtra("contentType", contentType);
        return intent;
    }

    @Override
    protected RecommendAdapter createAdapter() {
        return new RecommendPackageAdapter(this);
    }

    @Override
    protected void loadData() {
        // Texts are set in every mode. Only mode 2 hides the search field, shows the
        // package-search icon and builds the topic tabs.
        tvTitle.setText(getString(R.string.recommend_package));
        tvAddRecommend.setText(getString(R.string.add_package));
        tvNoData.setText(getString(R.string.recommend_package_no_data_tip));
        etSearch.setHint(getString(R.string.search_shop_package));
        if (contentType == 2) {
            hideSearchView();
            ivSearchPackage.setVisibility(View.VISIBLE);
            initTopicTabs();
        }
    }

    private void initTopicTabs() {
        gpPackage.setVisibility(View.VISIBLE);
        TabLayoutUtil.setUpTabLayout(tabLayout);
        // topic names and ids are stored as "_"-joined lists
        String topicName = "情感挽回_婚姻关系_失恋陪护_心理咨询_家庭关系_职场减压_学业问题_同性恋情_人际关系_个人成长_两性关系_情绪疏导_知命占卜_摆脱单身";
        // Splitting always gives at least one element. With no stored value the result is a single
        // empty string, so there are two tabs: "全部" and one with no text. A stored "a_b" gives
        // tabs 全部, a, b.
        String array = SharePref.getInstance().getString(topicName, "");
        String[] names = array.split("_");
        String longIds = SharePref.getInstance().getString("", "");
        String[] ids = longIds.split("_");
        topicNames = new String[names.length + 1];
        topicIds = new String[ids.length + 1];
        // Tabs are added in array order, so a tab's position equals its index in topicNames and
        // topicIds.
        for (int i = 0; i < topicNames.length; i++) {
            if (i == 0) {
                topicNames[i] = "全部";
            } else {
                topicNames[i] = names[i - 1];
            }
            tabLayout.addTab(tabLayout.newTab().setText(topicNames[i]));
        }
        for (int i = 0; i < topicIds.length; i++) {
            if (i == 0) {
                topicIds[i] = "1000";
            } else {
                topicIds[i] = ids[i - 1];
            }
        }
        // Entry 0 gets id 0 and index 0, and entry i gets the parsed id and index i. Because
        // topicIds[i] is read for every name, this needs at least as many stored ids as names.
        topicItems = new ArrayList<>();
        topicItems.add(new TopicItemBean("全部", 0, 0));
        for (int i = 1; i < topicNames.length; i++) {
            topicItems.add(new TopicItemBean(topicNames[i], MathUtils.toInt(topicIds[i]), i));
        }
        selectedTopic = topicItems.get(0).getTitle();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab change alters the topic id that onRefresh sends. The popup menu also comes
                // through here via tab.select(), but choosing the tab that is already selected
                // only fires onTabReselected, which does not reload.
                tabPosition = tab.getPosition();
                selectedTopic = topicItems.get(tabPosition).getTitle();
                onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void setUpData() {
        // Fills the two @Inject presenters that onResume, the refresh and the click handlers use.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both presenters are attached before onRefresh so their replies have a view. The list
        // reloads on every resume, including a return from the search or add screens started here.
        recommendPackagePresenter.attachView(this);
        recommendManagerPresenter.attachView(this);
        onRefresh();
    }

    @Override
    protected void onPause() {
        // Presenters are detached in the reverse role of onResume, before the base pause runs.
        recommendPackagePresenter.onDetachView();
        recommendManagerPresenter.onDetachView();
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Modes 1 and 3 load the full list with type "1". Any other mode filters by the selected
        // tab's id; for example tab 0 sends "1000", the id given to "全部".
        if (contentType == 3 || contentType == 1) {
            // the empty state (3) reloads as the joined list (1)
            contentType = 1;
            recommendPackagePresenter.loadPackages(String.valueOf(contentType));
        } else {
            recommendPackagePresenter.loadPackagesByTopic(String.valueOf(contentType), topicIds[tabPosition]);
        }
    }

    @Override
    protected void search(String text) {
        // The search is scoped to the current mode.
        recommendPackagePresenter.search(String.valueOf(contentType), text);
    }

    @Override
    protected void resetSearch() {
        // Redisplays the list from the last load without a new request; in mode 1, showPackages
        // also restores the search row.
        showPackages(packages);
    }

    @OnClick({R.id.iv_more, R.id.et_search, R.id.iv_search_package, R.id.iv_back, R.id.tv_add_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                showTopicMenu();
                break;
            case R.id.iv_back:
                finish();
                break;
            // Clicks on the search field are bound but need no action here.
            case R.id.et_search:
                break;
            case R.id.iv_search_package:
                startActivity(RecommendPackageSearchActivity.getStartIntent(this, RecommendPackageSearchActivity.TYPE_PACKAGE, 30));
                break;
            // Opens a second instance of this screen in topic-browsing mode 2.
            case R.id.tv_add_recommend:
                startActivity(RecommendPackageActivity.newIntent(this, 2));
                break;
        }
    }

    @Override
    public void onItemClick(final int position, View view, Object t) {
        // Only a PackageBean or null gets past this check. With null, the click is still recorded,
        // but every branch that needs the item skips its presenter call.
        if (t != null && !(t instanceof RecomPackageBean.PackageBean)) {
            return;
        }
        final RecomPackageBean.PackageBean item = (RecomPackageBean.PackageBean) t;
        selectedPosition = position;
        selectedPackage = item;
        // Remove sends "2", and both add and join send "1", as the second argument to
        // updateRecommend. The row is redrawn only when the presenter calls removeData or
        // updateAdded, using the position and package stored above.
        switch (view.getId()) {
            case R.id.btn_recommend:
                if (item != null) {
                    recommend(item);
                }
                break;
            case R.id.btn_remove:
                if (item != null) {
                    recommendManagerPresenter.updateRecommend(item.getId(), "2", "3");
                }
                break;
            case R.id.btn_add:
                if (item != null) {
                    recommendManagerPresenter.updateRecommend(item.getId(), "1", "3");
                }
                break;
            case R.id.btn_join_shop:
                if (item != null) {
                    recommendManagerPresenter.updateRecommend(item.getId(), "1", "3");
                }
                break;
            case R.id.btn_add_recommend:
                startActivity(RecommendPackageActivity.newIntent(this, 2));
                break;
        }
    }

    @Override
    public void showPackages(@NonNull List<RecomPackageBean.PackageBean> packages) {
        // Hides the no-data group. In mode 1 it also brings back the search row that
        // showPackagesOrEmpty hid.
        gpNoData.setVisibility(View.GONE);
        if (contentType == 1) {
            etSearch.setVisibility(View.VISIBLE);
            ivClear.setVisibility(View.GONE);
            gray_divider.setVisibility(View.VISIBLE);
        }
        this.packages = packages;
        adapter.setItems(this.packages);
    }

    @Override
    public void showPackagesOrEmpty(@NonNull List<RecomPackageBean.PackageBean> packages) {
        // Mode 2 clears the list. Any other mode switches to mode 3, hides the search row, shows
        // the no-data tip and still lists the given packages with join buttons. The next onRefresh
        // turns mode 3 back into 1.
        if (contentType == 2) {
            adapter.setItems(new ArrayList<>());
        } else {
            contentType = 3;
            gpNoData.setVisibility(View.VISIBLE);
            etSearch.setVisibility(View.GONE);
            ivClear.setVisibility(View.GONE);
            gray_divider.setVisibility(View.GONE);
            adapter.setItems(packages);
        }
    }

    @Override
    public void appendPackages(@NonNull List<RecomPackageBean.PackageBean> packages) {
        // Replaces the adapter's items with this page; it does not add to the ones already shown.
        adapter.setItems(packages);
    }

    private void showTopicMenu() {
        // The arrow icon flips while the menu is open. The dismiss listener restores it and hides
        // the gray overlay that is shown at the end of this method.
        ivMore.setImageResource(R.drawable.btn_shouqi_ztcc);
        View popupWindowView = View.inflate(this, R.layout.include_package_topic_select, null);
        final PopupWindowHelper popupWindowHelper = new PopupWindowHelper(popupWindowView);
        popupWindowHelper.setOnDismissListener(() -> {
            ivMore.setImageResource(R.drawable.btn_zhankai_ztcc);
            grayLayout.setVisibility(View.GONE);
        });

        RecyclerView rvMenu = (RecyclerView) popupWindowView.findViewById(R.id.rv_menu);
        // The menu lists the same topicItems as the tabs, with the current topic preselected.
        // Picking a label selects the matching tab, and the tab listener then reloads.
        DropMenuBean dropMenuBean = new DropMenuBean<>(selectedTopic, topicItems);
        BaseLabelAdapter baseLabelAdapter = new SingleLabelAdapter<>(this, dropMenuBean, "topic", 12);
        baseLabelAdapter.selectPosition(recommendPackagePresenter.getTopicIndex(selectedTopic, topicItems));
        baseLabelAdapter.setOnLabelSelectedListener((position, labelTitle) -> {
            selectedTopic = labelTitle;
            int topicIndex = recommendPackagePresenter.getTopicIndex(labelTitle, topicItems);
            TabLayout.Tab tab = tabLayout.getTabAt(topicIndex);
            if (tab != null) {
                tab.select();
            }
            popupWindowHelper.dismiss();
        });
        rvMenu.setHasFixedSize(true);
        // Four labels per row with 10dp spacing between them.
        rvMenu.setLayoutManager(new GridLayoutManager(this, 4));
        int space = UIUtils.dp2px(10);
        rvMenu.addItemDecoration(new DividerItemDecorationGridLayoutEx(space, 4, space));
        rvMenu.setAdapter(baseLabelAdapter);
        popupWindowHelper.showAsDropDown(packageDivider);
        grayLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeData() {
        // In mode 1 the clicked row is dropped. In mode 2 it is marked not added and redrawn so
        // its add button returns. Mode 3 changes nothing here.
        if (selectedPackage != null && selectedPosition != -1) {
            if (contentType == 1) {
                adapter.removeItem(selectedPackage);
            }
            if (contentType == 2) {
                selectedPackage.setAlreadyAdd("0");
                adapter.notifyItemChanged(selectedPosition);
            }
        }
    }

    @Override
    public void updateAdded() {
        if (selectedPackage != null && selectedPosition != -1) {
            // Marks the clicked package as added. When the row is rebound, mode 2 shows remove
            // instead of add and mode 3 shows the joined background.
            selectedPackage.setAlreadyAdd("1");
            adapter.notifyItemChanged(selectedPosition);
        }
    }

    /**
     * Binds package rows and chooses which buttons each row shows from the activity's current
     * contentType.
     */
    class RecommendPackageAdapter extends RecommendAdapter<RecomPackageBean.PackageBean, RecommendPackageAdapter.ContentViewHolder> {

        public RecommendPackageAdapter(Context context) {
            super(context);
        }

        @Override
        protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_package, parent, false);
            return new ContentViewHolder(view);
        }

        /**
         * Runs on every (re)bind, so each branch sets visibility and background explicitly,
         * because the holder may still carry a recycled row's state.
         */
        @Override
        protected void bindItem(ContentViewHolder holder, final int position) {
            final ImageView ivHead = holder.ivHead;
            final TextView tvTitle = holder.tvTitle;
            final TextView tvSellCount = holder.tvSellCount;
            final TextView tvMakeMoney = holder.tvMakeMoney;
            final ImageView ivStopDispatch = holder.ivStopDispatch;
            final Button btnRecommend = holder.btnRecommend;
            final Button btnRemove = holder.btnRemove;
            final Button btnAdd = holder.btnAdd;
            final Button btnJoinShop = holder.btnJoinShop;
            final View mask = holder.mask;

            final RecomPackageBean.PackageBean item = items.get(position);
            PicUtils.loadPic(ivHead, item.getCoverUrl());
            tvTitle.setText(item.getName());
            tvSellCount.setText(String.format(context.getString(R.string.sell_count), item.getSellCount()));
            // status "0" marks a package that is no longer dispatched
            if (contentType == 2 || !item.getStatus().equals("0")) {
                mask.setVisibility(View.GONE);
                tvMakeMoney.setVisibility(View.VISIBLE);
                ivStopDispatch.setVisibility(View.GONE);
                tvMakeMoney.setText(String.format(context.getString(R.string.make_much_money), item.getMiniCharge()));
                btnRecommend.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_recommend_girl));
            } else {
                mask.setVisibility(View.VISIBLE);
                tvMakeMoney.setVisibility(View.GONE);
                ivStopDispatch.setVisibility(View.VISIBLE);
                btnRecommend.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_recommend_off));
            }
            // Recommend and remove report the bound position, the button and the item to
            // onItemClick, which switches on the button's id.
            btnRecommend.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, btnRecommend, item);
                }
            });
            btnRemove.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, btnRemove, item);
                }
            });
            // Mode 1 shows remove. Mode 2 shows add, or remove once the package is added. Mode 3
            // shows join shop.
            switch (contentType) {
                case 1:
                    btnAdd.setVisibility(View.GONE);
                    btnJoinShop.setVisibility(View.GONE);
                    btnRemove.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    btnAdd.setVisibility(View.VISIBLE);
                    btnJoinShop.setVisibility(View.GONE);
                    btnRemove.setVisibility(View.GONE);
                    // The listener ignores clicks on packages that are already added, and for
                    // those the add button is replaced by remove.
                    boolean notAdded = item.getAlreadyAdd().equals("0");
                    btnAdd.setOnClickListener(view -> {
                        if (notAdded && itemClickListener != null) {
                            itemClickListener.onItemClick(position, btnAdd, item);
                        }
                    });
                    if (notAdded) {
                        btnAdd.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_add_item));
                    } else {
                        btnAdd.setVisibility(View.GONE);
                        btnRemove.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    btnAdd.setVisibility(View.GONE);
                    btnRemove.setVisibility(View.GONE);
                    btnJoinShop.setVisibility(View.VISIBLE);
                    // The button stays clickable in mode 3, but its listener acts only when
                    // alreadyAdd is "0"; joined rows just get the joined background.
                    btnJoinShop.setClickable(true);
                    boolean clickable = item.getAlreadyAdd().equals("0");
                    btnJoinShop.setOnClickListener(view -> {
                        if (clickable && itemClickListener != null) {
                            itemClickListener.onItemClick(position, btnJoinShop, item);
                        }
                    });
                    if (clickable) {
                        btnJoinShop.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_join_shop));
                    } else {
                        btnJoinShop.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_joined));
                    }
                    break;
                // In any other mode the buttons keep whatever visibility they had before.
                default:
                    break;
            }
        }

        class ContentViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_head)
            ImageView ivHead;
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_sell_count)
            TextView tvSellCount;
            @BindView(R.id.mask)
            View mask;
            @BindView(R.id.tv_make_money)
            TextView tvMakeMoney;
            @BindView(R.id.iv_stop_dispatch)
            ImageView ivStopDispatch;
            @BindView(R.id.btn_recommend)
            Button btnRecommend;
            @BindView(R.id.barrier)
            Barrier barrier;
            @BindView(R.id.btn_remove)
            Button btnRemove;
            @BindView(R.id.btn_add)
            Button btnAdd;
            @BindView(R.id.btn_join_shop)
            Button btnJoinShop;

            public ContentViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Labels the add button supplied by the base adapter.
         */
        @Override
        protected void setupAddButton(TextView btnAddPackage) {
            btnAddPackage.setText(context.getString(R.string.add_package));
        }
    }
}
