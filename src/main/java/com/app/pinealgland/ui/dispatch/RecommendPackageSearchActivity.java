/*
 * Runs a search screen for recommendable packages: it shows hot-search and history tags, sends
 * each query to the injected search presenter, and lists results in a pull recycler whose rows
 * report clicks back to this activity. Query history is an in-memory list. initHistory loads it
 * from shared preferences as a JSON string array, and onStop writes it back through
 * SearchPersonActivity.saveHistory with MAX_LENGTH as the limit. Both presenters are attached in
 * setUpView and detached in onDestroy, and setUpData calls searchPresenter, so it needs setUpView
 * to have run first. A row click asks the manager presenter to update that package, and removeData
 * then marks the remembered row and redraws it.
 */
package com.app.pinealgland.ui.dispatch;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.app.pinealgland.R;
import com.app.pinealgland.activity.SearchPersonActivity;
import com.app.pinealgland.data.entity.MessagePackageSearchHot;
import com.app.pinealgland.data.entity.RecomPackageBean;
import com.app.pinealgland.maidian.AllMaiDian;
import com.app.pinealgland.maidian.FocusSearch;
import com.app.pinealgland.maidian.InteractiveMaiDian;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.FlowLayout;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx;
import com.app.pinealgland.ui.dispatch.binder.RecommendPackageSearchItemViewBinder;
import com.app.pinealgland.ui.dispatch.presenter.RecommendManagerPresenter;
import com.app.pinealgland.ui.dispatch.presenter.RecommendPackageSearchPresenter;
import com.app.pinealgland.ui.dispatch.view.RecommendManagerView;
import com.app.pinealgland.ui.dispatch.view.RecommendPackageSearchView;
import com.app.pinealgland.utils.StatisticsUtils;
import com.base.pinealgland.util.StringUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

public class RecommendPackageSearchActivity extends RBaseActivity implements RecommendPackageSearchItemViewBinder.OnItemClickListener, RecommendManagerView, RecommendPackageSearchView {

    public static final String PREF_SEARCH_NEED_HISTORY = "com.app.pinealgland.ui.dispatch.RecommendPackageSearchActivity.PREF_SEARCH_NEED_HISTORY";
    /**
     * Preference key for package search history, stored as a JSON array of strings; historyPrefKey
     * starts with this value and is only ever assigned this value.
     */
    public static final String PREF_SEARCH_PACKAGE_HISTORY = "com.app.pinealgland.ui.dispatch.RecommendPackageSearchActivity.PREF_SEARCH_PACKAGE_HISTORY";
    /**
     * Intent extra keys written by getStartIntent and read back in setUpData.
     */
    private static final String PARAM_INPUT_NUM_KEY = "com.app.pinealgland.ui.dispatch.RecommendPackageSearchActivity.PARAM_INPUT_NUM";
    private static final String PARAM_TYPE_KEY = "com.app.pinealgland.ui.dispatch.RecommendPackageSearchActivity.PARAM_TYPE";
    /**
     * Value used for type when the starting intent carries no type extra.
     */
    public static final int TYPE_PACKAGE = 0x3000;
    /**
     * Cap passed to saveHistory when history is persisted; the typing limit comes from the
     * input-number extra instead.
     */
    public static final int MAX_LENGTH = 20;

    @Inject
    RecommendPackageSearchPresenter searchPresenter;
    @Inject
    RecommendManagerPresenter recommendManagerPresenter;

    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_action_tv)
    TextView searchActionTv;
    @BindView(R.id.hot_search_container_ll)
    LinearLayout hotSearchContainerLl;
    @BindView(R.id.search_hot_fl)
    FlowLayout searchHotFl;
    @BindView(R.id.search_action_delete_iv)
    ImageView searchActionDeleteIv;
    @BindView(R.id.search_history_fl)
    FlowLayout searchHistoryFl;
    @BindView(R.id.search_history_container_ll)
    LinearLayout searchHistoryContainerLl;
    @BindView(com.base.pinealgland.R.id.pullRecycler)
    PullRecyclerExtends mPullRecyclerExtends;

    /**
     * Newest first and free of repeats, because every add checks contains and inserts at index 0.
     */
    private ArrayList<String> searchHistory = new ArrayList<>();
    /**
     * Set together in onItemClick; a position of -1 means no result row has been clicked yet,
     * which removeData checks.
     */
    private RecomPackageBean.PackageBean selectedPackage = null;
    private int selectedPosition = -1;

    /**
     * Builds three statistics strings for the event code and sends them to StatisticsUtils; event
     * 0 sets only oa, and any other code leaves all three at their initial values, while source
     * and city are not read.
     */
    private FocusSearch focusSearch = new FocusSearch() {
        @Override
        public void maidian(int event, String source, String city) {
            String oa = "";
            String ac = "";
            String lb = "";
            switch (event) {
                case 0:
                    oa = "搜索成长套餐";
                    break;
                case 1:
                    oa = "";
                    ac = "";
                    lb = "";
                break;
            }
            StatisticsUtils.getInstance().onEvent(oa, ac, lb);
        }
    };
    /**
     * Forwards to focusSearch only when ln is non-null, passing ac and lb as source and city.
     */
    private InteractiveMaiDian interactiveMaiDian = new InteractiveMaiDian() {
        @Override
        public void onClick(int event, String ac, String lb, AllMaiDian ln) {
            if (ln != null) {
                focusSearch.maidian(event, ac, lb);
            }
        }
    };

    private int type = TYPE_PACKAGE;
    /**
     * Preference entry used by initHistory, the clear-history button and onStop.
     */
    private String historyPrefKey = PREF_SEARCH_PACKAGE_HISTORY;

    /**
     * maxInputNum becomes the length filter on the search box, and type is read back into the type
     * field.
     */
    public static Intent getStartIntent(Context context, int type, int maxInputNum) {
        Intent intent = new Intent(context, RecommendPackageSearchActivity.class);
        intent.putExtra(PARAM_TYPE_KEY, type);
        intent.putExtra(PARAM_INPUT_NUM_KEY, maxInputNum);
        return intent;
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_recommend_package_search);
    }

    @Override
    protected void setUpView() {
        // Injection must come first: the presenters are injected fields and would still be null
        // when attachView is called.
        getActivityComponent().inject(this);
        searchPresenter.attachView(this);
        recommendManagerPresenter.attachView(this);

        // A single flat list with paging and pull-to-refresh off; PackageBean items are drawn by
        // the item binder, which reports row clicks to this activity.
        mPullRecyclerExtends.setLayoutManager(new CustomLineaLayoutManagerEx(this));
        mPullRecyclerExtends.enableLoadMore(false);
        mPullRecyclerExtends.enablePullToRefresh(false);
        mPullRecyclerExtends.register(RecomPackageBean.PackageBean.class, new RecommendPackageSearchItemViewBinder(this));
    }

    @Override
    protected void setUpData() {
        // Loads history with the field's initial key, which equals the key the check below
        // assigns.
        initHistory();
        type = getIntent().getIntExtra(PARAM_TYPE_KEY, TYPE_PACKAGE);
        if (focusSearch != null) {
            historyPrefKey = PREF_SEARCH_PACKAGE_HISTORY;
        }
        // With no extra the limit is Integer.MAX_VALUE, which in practice means no limit.
        int inputNum = getIntent().getIntExtra(PARAM_INPUT_NUM_KEY, Integer.MAX_VALUE);
        searchEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputNum)});

        searchHistoryFl.setmSkipMoreView(true);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false leaves the event
                // unconsumed for the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    focusSearch.maidian(0, "", "");
                    String searchString = searchEt.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchString)) {
                        // A repeated query keeps its old place in history instead of moving to the
                        // front.
                        if (!searchHistory.contains(searchString)) {
                            searchHistory.add(0, searchString);
                        }
                        search(searchString);
                    } else {
                        ToastHelper.show("");
                    }
                }
                return false;
            }
        });

        // 监听 清除历史搜索按钮
        RxView.clicks(searchActionDeleteIv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Stores null for the key, so the initHistory call below reads nothing,
                        // empties the list and hides the history section; onStop then saves that
                        // empty list.
                        SharePref
                                .getInstance()
                                .saveString(historyPrefKey ,null);
                        initHistory();
                    }
                });

        // 监听 取消按钮
        RxView.clicks(searchActionTv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });

        // searchET输入框的 内容改变事件订阅
        RxTextView.textChanges(searchEt).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });

        // 监听 清除 搜索框 事件
        RxView.clicks(ivClear)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Once the box is cleared, hot and history sections come back only if no
                        // results are loaded.
                        searchEt.setText("");
                        if (mPullRecyclerExtends.dataSet.size() == 0) {
                            hotSearchContainerLl.setVisibility(View.VISIBLE);
                            searchHistoryContainerLl.setVisibility(View.VISIBLE);
                            mPullRecyclerExtends.showData();
                        }
                    }
                });
        // Asks for hot-search tags; they arrive through initSearch.
        searchPresenter.loadHotSearch();
    }

    /**
     * 采取的搜索动作
     */
    public void actionSearch(String searchString) {
        if (!TextUtils.isEmpty(searchString)) {
            if (!searchHistory.contains(searchString)) {
                // 加入历史记录
                searchHistory.add(0, searchString);
            }
            search(searchString);
        } else {
            ToastHelper.show("");
        }
    }

    /**
     * 请求搜索
     */
    private void search(String searchString) {
        // Only delegates; nothing in this activity draws the results itself.
        searchPresenter.search(searchString);
    }

    @Override
    public PullRecyclerExtends getRecyclerView() {
        return mPullRecyclerExtends;
    }

    /**
     * 初始化热门搜索的逻辑
     */
    @Override
    public void initSearch(MessagePackageSearchHot messageSearchhot) {
        // With a null message or an empty hot list, the tags already shown stay as they are.
        if (messageSearchhot != null) {
            if (!StringUtils.isEmpty(messageSearchhot.getHotList())) {
                // Clears old tags first so a repeated load does not show them twice.
                searchHotFl.removeAllViews();
                for (final String searchString : messageSearchhot.getHotList()) {
                    TextView textView = (TextView) LayoutInflater.from(RecommendPackageSearchActivity.this).inflate(R.layout.item_vip_labels_h, searchHotFl, false);
                    textView.setText(searchString);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tag is added to history before actionSearch runs, so
                            // actionSearch's own contains check finds it and does not add it
                            // again.
                            if (!searchHistory.contains(searchString)) {
                                // 加入历史并排序到首位
                                searchHistory.add(0, searchString);
                            }
                            // Setting the text also fires the text-change subscriber, so the clear
                            // icon appears.
                            searchEt.setText(searchString);
                            actionSearch(searchString);
                        }
                    });
                    searchHotFl.addView(textView);
                }
            }
        }
    }

    /**
     * 初始化 历史记录
     */
    public void initHistory() {
        // Both the list and the tag views are emptied so reloading never duplicates entries.
        searchHistory.clear();
        searchHistoryFl.removeAllViews();
        String his = SharePref
                .getInstance()
                .getString(historyPrefKey);
        // A missing or empty stored value hides the whole history section.
        if (!TextUtils.isEmpty(his)) {
            searchHistoryContainerLl.setVisibility(View.VISIBLE);
            List<String> hisList = JSON.parseArray(his, String.class);
            // parseArray can give null, which leaves the list empty while the section stays
            // visible.
            if (hisList != null) {
                for (final String historyItem : hisList) {
                    // Stored order is kept, so the newest saved query comes first.
                    searchHistory.add(historyItem);
                    TextView textView = (TextView) LayoutInflater.from(RecommendPackageSearchActivity.this)
                            .inflate(R.layout.item_vip_labels_h, searchHotFl, false);
                    textView.setText(historyItem);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A history tap searches again without moving the tag, because it is
                            // already in the list.
                            searchEt.setText(historyItem);
                            actionSearch(historyItem);
                        }
                    });
                    searchHistoryFl.addView(textView);
                }
            }
        } else {
            searchHistoryContainerLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideHotAndHistory() {
        hotSearchContainerLl.setVisibility(View.GONE);
        searchHistoryContainerLl.setVisibility(View.GONE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, including when the app goes to the background, so history is saved
        // without waiting for onDestroy.
        SearchPersonActivity.saveHistory(searchHistory, MAX_LENGTH, historyPrefKey);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after the superclass teardown keeps the presenters from calling back into a
        // destroyed view.
        searchPresenter.detachView();
        recommendManagerPresenter.detachView();
    }

    @Override
    public void onItemClick(String packageName, String id, RecomPackageBean.PackageBean packageBean, int position) {
        // The row is remembered before the request so removeData can update that exact item when
        // the presenter reports back.
        selectedPackage = packageBean;
        selectedPosition = position;
        recommendManagerPresenter.updateRecommend(id, packageName, "");
    }

    @Override
    public void updateAdded() {
        // 不做动作
    }

    @Override
    public void removeData() {
        // Before any row click, nothing changes; otherwise the remembered package gets status "0"
        // and only its position is redrawn.
        if (selectedPosition != -1) {
            selectedPackage.setStatus("0");
            mPullRecyclerExtends.adapter.notifyItemChanged(selectedPosition);
        }
    }
}
