/*
 * Lists the listeners of one topic or question with pull to refresh and a paging footer. The
 * presenter acts as the refresh listener and keeps the query parameters. Tapping the 话题, 排序 or 筛选
 * tab fills a panel with label grids; each choice writes a parameter into the presenter and starts
 * a refresh. A list binder and a two-column waterfall binder share the topic builder and the
 * promotion map, and only one is registered at a time.
 */
package com.app.pinealgland.ui.listener.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.DropMenuBean;
import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.app.pinealgland.data.entity.NormalItemBean;
import com.app.pinealgland.data.entity.PackageSearchResult;
import com.app.pinealgland.data.entity.ServiceChargeItemBean;
import com.app.pinealgland.data.entity.TopicFilterItemBean;
import com.app.pinealgland.data.entity.TopicItemBean;
import com.app.pinealgland.data.entity.TopicTipsBean;
import com.app.pinealgland.data.service.AudioPlayService;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx;
import com.app.pinealgland.ui.listener.adapter.RecyclerLabelAdapter;
import com.app.pinealgland.ui.listener.binder.FragmentListenerGuessLikeItemViewBinder;
import com.app.pinealgland.ui.listener.binder.FragmentListenerItemViewBinder;
import com.app.pinealgland.ui.listener.binder.FragmentListenerStaggerViewBinder;
import com.app.pinealgland.ui.listener.presenter.TopicCategoryPresenter;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.util.UIUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 话题分类: the listeners of one topic (or of one question), with the 话题 / 排序 / 筛选 menus, shown
 * as a list or as a waterfall.
 */
public class TopicCategoryActivity extends RBaseActivity implements TopicCategoryView {
    /**
     * Intent extra names; isQuestions and isNine read their flags back from the intent on each
     * call, with false when absent.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_QUESTION = "question";
    private static final String EXTRA_NINE = "nine";
    private static final String EXTRA_NEW_STYLE = "isFromNewStyle";
    /**
     * Parameter keys put into the presenter: the topic title and the sort query value.
     */
    private static final String KEY_TOPIC = "topicType";
    private static final String KEY_SORT = "sort";

    @Inject
    TopicCategoryPresenter presenter;
    @Inject
    Bus bus;

    private PullRecyclerExtends pullRecycler;
    private LinearLayout filterPanel;
    private TextView titleTv;
    private TextView appealTv;
    private TextView jackarooTv;
    private TextView psyTv;
    private TextView sortTabTv;
    /**
     * Starts false, so the screen opens as a list; switchDisplay flips it.
     */
    private boolean waterFall;
    /**
     * An empty string means the filter panel is closed; otherwise it holds "topic", "sort" or
     * "screen", the tab whose menus are shown.
     */
    private String openTab = "";
    /**
     * Shared by both binders and changed in place (cleared, then appended), so they follow a new
     * topic without being handed a new builder.
     */
    private final StringBuilder topicBuilder = new StringBuilder();
    /**
     * Maps row position to the listener id of each promoted item; the presenter fills it through
     * addPromotion.
     */
    private final SparseArray<String> promotions = new SparseArray<>();
    private FragmentListenerItemViewBinder listBinder;
    private FragmentListenerStaggerViewBinder staggerBinder;

    /**
     * @param question the title is a question (appeal) rather than a topic
     */
    public static Intent getStartIntent(Context context, String title, boolean question) {
        return new Intent(context, TopicCategoryActivity.class).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_QUESTION, question);
    }

    /**
     * Opened from the new-style home tiles: a listener's chat opens in the new style.
     */
    public static Intent getStartIntent(Context context, boolean fromNewStyle, String title, boolean question) {
        return getStartIntent(context, title, question).putExtra(EXTRA_NEW_STYLE, fromNewStyle);
    }

    /**
     * Opened from the nine-grid of the home header.
     */
    public static Intent getNineIntent(Context context, String title) {
        // A nine-grid entry is never a question: it passes false and adds the nine flag.
        return getStartIntent(context, title, false).putExtra(EXTRA_NINE, true);
    }

    @Override
    protected void setUpContentView() {
        getActivityComponent().injectTopicCategoryActivity(this);
        setContentView(R.layout.activity_topic_category);
    }

    @Override
    protected void setUpView() {
        pullRecycler = findViewById(R.id.pullRecycler);
        filterPanel = findViewById(R.id.ll_filter_panel);
        titleTv = findViewById(R.id.tv_title);
        appealTv = findViewById(R.id.tv_appeal);
        jackarooTv = findViewById(R.id.tv_jackaroo);
        psyTv = findViewById(R.id.tv_psy);
        sortTabTv = findViewById(R.id.tv_tab_sort);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_switch).setOnClickListener(v -> switchDisplay());
        findViewById(R.id.tv_tab_topic).setOnClickListener(v -> toggleTab("topic"));
        sortTabTv.setOnClickListener(v -> toggleTab("sort"));
        findViewById(R.id.tv_tab_screen).setOnClickListener(v -> toggleTab("screen"));

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        titleTv.setText(title);
        // A missing title leaves the builder empty; appending null directly would add the text
        // "null".
        topicBuilder.append(TextUtils.isEmpty(title) ? "" : title);
        listBinder = new FragmentListenerItemViewBinder(dataManager, this, FragmentListenerGuessLikeItemViewBinder.INNER_TYPE, topicBuilder);
        listBinder.setCurrentTopic(title);
        listBinder.setNewStyle(getIntent().getBooleanExtra(EXTRA_NEW_STYLE, false));
        listBinder.refreshPromotions(promotions);
        staggerBinder = new FragmentListenerStaggerViewBinder(dataManager, (FragmentActivity) this, topicBuilder);
        staggerBinder.setCurrentTopic(title);
        staggerBinder.setQuestion(isQuestions());
        staggerBinder.refreshPromotions(promotions);
        // Tip and recommendation rows each show one fixed string, whatever the item holds.
        pullRecycler.register(TopicTipsBean.class, new TextRowBinder<TopicTipsBean>(R.string.topic_category_tips));
        pullRecycler.register(PackageSearchResult.class, new TextRowBinder<PackageSearchResult>(R.string.topic_category_recommend));
        // waterFall is still false here, so the list binder and linear layout are set before the
        // first load.
        applyDisplay();
        pullRecycler.enablePullToRefresh(true);
        pullRecycler.loadDefaultFooter();
        pullRecycler.setRefreshListener(presenter);

        bus.register(this);
        presenter.attachView(this);
        // An empty title or "全部" puts no topic parameter, so the first load is not limited to a
        // topic.
        if (!TextUtils.isEmpty(title) && !"全部".equals(title)) {
            presenter.put(KEY_TOPIC, title);
        }
        // Until bindSucceed runs, the binders have no audio service and mAudioService may be null,
        // which onStop checks.
        bindMediaPlayService();
    }

    @Override
    protected void setUpData() {
        // Putting the list into its refreshing state starts the first load; each later menu choice
        // starts its reload the same way.
        pullRecycler.setRefreshing();
    }

    @Override
    public void bindSucceed() {
        listBinder.setAudioService(mAudioService);
        // Both binders get the service, since either may be registered after a display switch.
        staggerBinder.setmAudioService(mAudioService);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The service may not be bound yet; otherwise playback stops once the screen is no longer
        // visible.
        if (mAudioService != null) {
            mAudioService.stopPlayer();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown undoes setUpView: the presenter is detached, the bus subscription removed and
        // the audio service unbound before the base class runs.
        presenter.detachView();
        bus.unregister(this);
        unBindMediaPlayService();
        super.onDestroy();
    }

    @Subscribe
    public void onMediaChanged(AudioPlayService.MediaInfo mediaInfo) {
        // Any playback change binds every row again.
        pullRecycler.adapter.notifyDataSetChanged();
    }

    private void applyDisplay() {
        if (waterFall) {
            // Both modes register the same item class, each with its own binder and layout
            // manager.
            pullRecycler.register(FragmentListenerItem.class, staggerBinder);
            pullRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        } else {
            pullRecycler.register(FragmentListenerItem.class, listBinder);
            pullRecycler.setLayoutManager(new CustomLineaLayoutManagerEx(this));
        }
        // Views pooled under the previous binder are dropped so they are not reused by the new
        // one, and every row is then bound again.
        pullRecycler.getmRecycleView().getRecycledViewPool().clear();
        pullRecycler.adapter.notifyDataSetChanged();
    }

    /**
     * Opens the menus of a tab, or closes them when the tab is open already.
     */
    private void toggleTab(String tab) {
        // The panel is emptied on each call, so its menus are rebuilt from the presenter's current
        // sets.
        filterPanel.removeAllViews();
        // Tapping the open tab again closes the panel; closeAndRefresh relies on this by passing
        // openTab back in.
        if (tab.equals(openTab)) {
            openTab = "";
            filterPanel.setVisibility(View.GONE);
            return;
        }
        openTab = tab;
        filterPanel.setVisibility(View.VISIBLE);
        // Any tab name other than "topic" and "sort" builds the screen menus.
        switch (tab) {
            case "topic":
                ArrayList<TopicItemBean> topics = presenter.getTopicSet();
                // The starting position comes from the current title through getTopicPosition.
                addMenu(0, new DropMenuBean<>(presenter.getTopicPosition(titleTv.getText().toString()), topics), position -> {
                    String topic = topics.get(position).getTitle();
                    titleTv.setText(topic);
                    // A choice retitles the screen, rewrites the shared builder in place and puts
                    // the topic parameter, so the next load and both binders use the same topic.
                    topicBuilder.setLength(0);
                    topicBuilder.append(topic);
                    listBinder.setCurrentTopic(topic);
                    staggerBinder.setCurrentTopic(topic);
                    presenter.put(KEY_TOPIC, topic);
                    closeAndRefresh();
                });
                break;
            case "sort":
                ArrayList<TopicFilterItemBean> sorts = presenter.getTopicSortSet();
                // The sort menu starts at position -1 rather than at an entry's index; a choice
                // sends the entry's query value as text.
                addMenu(0, new DropMenuBean<>(-1, sorts), position -> {
                    presenter.put(KEY_SORT, String.valueOf(sorts.get(position).getQueryValue()));
                    closeAndRefresh();
                });
                break;
            default:
                addIndexMenu(R.string.topic_category_sex, presenter.getSexSet(), TopicCategoryPresenter.PARAM_SEX);
                addIndexMenu(R.string.topic_category_age, presenter.getAgeSet(), TopicCategoryPresenter.PARAM_AGE);
                addIndexMenu(R.string.topic_category_certificate, presenter.getCerSet(), TopicCategoryPresenter.PARAM_CER);
                ArrayList<ServiceChargeItemBean> charges = presenter.getServiceChargeSet();
                addMenu(R.string.topic_category_charge, new DropMenuBean<>(0, charges), position -> {
                    String value = charges.get(position).getValue();
                    // An empty charge value removes the charge parameter rather than sending an
                    // empty one.
                    if (TextUtils.isEmpty(value)) {
                        presenter.pop(TopicCategoryPresenter.PARAM_CHARGE);
                    } else {
                        presenter.put(TopicCategoryPresenter.PARAM_CHARGE, value);
                    }
                    // Screen choices leave the panel open, so several filters can be set in a row.
                    screenAndRefresh();
                });
                break;
        }
    }

    /**
     * A screen menu whose value is the chosen position; the first choice ("不限") removes it.
     */
    private void addIndexMenu(int captionRes, ArrayList<NormalItemBean> items, String key) {
        addMenu(captionRes, new DropMenuBean<>(0, items), position -> {
            // The value sent is the position itself: choosing the third entry, position 2, puts
            // "2" under the key.
            if (position == 0) {
                presenter.pop(key);
            } else {
                presenter.put(key, String.valueOf(position));
            }
            screenAndRefresh();
        });
    }

    private <T extends DropMenuBean.CommonTitleBean> void addMenu(int captionRes, DropMenuBean<T> menu, OnChoose onChoose) {
        // A caption of 0 means none; the topic and sort menus pass 0.
        if (captionRes != 0) {
            TextView caption = new TextView(this);
            caption.setText(captionRes);
            caption.setPadding(UIUtils.dp2px(15), UIUtils.dp2px(8), 0, 0);
            filterPanel.addView(caption);
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        RecyclerLabelAdapter<T> adapter = new RecyclerLabelAdapter<>(this, menu, "", false);
        // The label title is ignored; each caller looks its item up by position in its own list.
        adapter.setOnLabelSelectedListener((position, title) -> onChoose.onChoose(position));
        recyclerView.setAdapter(adapter);
        filterPanel.addView(recyclerView);
    }

    private void screenAndRefresh() {
        // Only screen choices set the presenter's screen flag before reloading; topic and sort
        // choices do not.
        presenter.setScreen(true);
        pullRecycler.setRefreshing();
    }

    private void closeAndRefresh() {
        // openTab always equals itself, so this call takes the closing path.
        toggleTab(openTab);
        pullRecycler.setRefreshing();
    }

    private interface OnChoose {
        void onChoose(int position);
    }

    @Override
    public PullRecyclerExtends getPullRecycler() {
        return pullRecycler;
    }

    @Override
    public boolean isQuestions() {
        return getIntent().getBooleanExtra(EXTRA_QUESTION, false);
    }

    @Override
    public boolean isNine() {
        return getIntent().getBooleanExtra(EXTRA_NINE, false);
    }

    @Override
    public boolean isWaterFall() {
        return waterFall;
    }

    @Override
    public void switchDisplay() {
        // The loaded rows are kept; only the binder and layout used to draw them change.
        waterFall = !waterFall;
        applyDisplay();
    }

    @Override
    public void clearPromotions() {
        // clearPromotions and addPromotion only change the map; refreshPromotions is the step that
        // hands it to both binders.
        promotions.clear();
    }

    @Override
    public void addPromotion(FragmentListenerItem item, int position) {
        // A second promotion at the same position replaces the first one's id.
        promotions.put(position, item.getId());
    }

    @Override
    public void refreshPromotions() {
        listBinder.refreshPromotions(promotions);
        staggerBinder.refreshPromotions(promotions);
    }

    @Override
    public void showJackaroo(boolean show) {
        jackarooTv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPsy(boolean show) {
        psyTv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showaApealText(String text) {
        appealTv.setText(text);
        // A null or empty text hides the appeal line rather than showing a blank one.
        appealTv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Topics of the special range are ranked by the server: their sort menu is hidden.
     */
    @Override
    public void isSpecialTopic(boolean special) {
        sortTabTv.setVisibility(special ? View.GONE : View.VISIBLE);
    }

    /**
     * A row of one text.
     */
    static class TextRowBinder<T> extends ItemViewBinder<T, RecyclerView.ViewHolder> {
        /**
         * String resource shown on every row of this binder.
         */
        private final int textRes;

        TextRowBinder(int textRes) {
            this.textRes = textRes;
        }

        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            TextView row = new TextView(parent.getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(UIUtils.dp2px(15), UIUtils.dp2px(10), UIUtils.dp2px(15), UIUtils.dp2px(10));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull T item) {
            ((TextView) holder.itemView).setText(textRes);
            // The params are staggered ones only in waterfall mode, where the row then spans both
            // columns; in list mode nothing changes.
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
        }
    }
}
