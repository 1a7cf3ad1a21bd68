/*
 * Lets the user pick a topic and a sex filter from two label grids, then passes the order to
 * TurnOrderLoadingActivity. setUpData parses the stored talk-info JSON and builds item lists, each
 * starting with a "不限" entry. addLabelList wraps the topic list and then the sex list in
 * single-selection adapters shown in four-column grids, and appends each adapter to the adapters
 * list in that order. The click handler reads the selected text from adapter 0 and the selected
 * position from adapter 1, so it depends on that order.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.ConfideInfo;
import com.app.pinealgland.data.entity.DropMenuBean;
import com.app.pinealgland.data.entity.NormalItemBean;
import com.app.pinealgland.data.entity.TopicItemBean;
import com.app.pinealgland.event.LoadUserInfoEvent;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.DividerItemDecorationGridLayoutEx;
import com.app.pinealgland.ui.listener.adapter.BaseLabelAdapter;
import com.app.pinealgland.ui.listener.adapter.MultipleLabelAdapter;
import com.app.pinealgland.ui.listener.adapter.SingleLabelAdapter;
import com.app.pinealgland.ui.listener.view.TurnOrderLoadingActivity;
import com.app.pinealgland.utils.StatisticsUtils;
import com.base.pinealgland.util.UIUtils;
import com.base.pinealgland.util.file.SharePref;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TurnOrderCategoryActivity extends RBaseActivity {


    /**
     * Read from SharePref once, when the class is initialised, and split on underscores. A later
     * change to the preference has no effect while the class stays loaded.
     */
    public static final String[] sCommonTAG_HOME = SharePref.getInstance().getString("com.base.pinealagland.util.Const.COMMON_TAGS_HOME",
            "情感挽回_婚姻关系_失恋陪护_心理咨询_家庭关系_职场减压_学业问题_同性恋情_人际关系_个人成长_两性关系_情绪疏导_知命占卜_摆脱单身").split("_");

    @BindView(R.id.rv_topic)
    RecyclerView rvTopic;

    @BindView(R.id.rv_sex)
    RecyclerView rvSex;

    /**
     * Index 0 holds the topic adapter and index 1 the sex adapter, in the order setUpData adds
     * them; onClick reads them by these indexes.
     */
    private List<BaseLabelAdapter> adapters = new ArrayList<BaseLabelAdapter>();
    private ArrayList<TopicItemBean> topicItems = new ArrayList<TopicItemBean>();
    private ArrayList<NormalItemBean> sexItems = new ArrayList<NormalItemBean>();
    private ArrayList<NormalItemBean> ageItems = new ArrayList<NormalItemBean>();
    public static final String[] SEX_ARRAY = {"不限", "男", "女"};
    public static final String[] AGE_ARRAY = {"不限", "22岁及以下", "22岁～30岁", "30岁以上"};


    /**
     * onClick only opens the loading screen when this orderId extra is non-empty.
     */
    public static Intent getStartIntent(Context context, String orderId) {
        Intent starter = new Intent(context, TurnOrderCategoryActivity.class);
        starter.putExtra("orderId", orderId);
        return starter;
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_turn_order_category, R.string.turn_order_category_title, 0);
    }

    @Override
    protected void setUpView() {
        // Posts a LoadUserInfoEvent on the default bus each time the view is set up; whatever
        // handles it subscribes elsewhere.
        EventBus.getDefault().post(new LoadUserInfoEvent());
    }

    /**
     * The default string has 14 entries, the same count as the default in sCommonTAG_HOME, so the
     * two arrays line up by position.
     */
    public static final String[] sCommonTAG_VAL_HOME = SharePref.getInstance().getString("com.base.pinealagland.util.Const.COMMON_TAGS_VAL_HOME",
            "1_2_16_29_4_3_10_9_11_12_13_14_8_100").split("_");

    @Override
    protected void setUpData() {
        // If the stored JSON is missing or malformed, parsing or getTheme throws and the catch
        // below swallows it. No adapters are then added, and the turn-order button does nothing.
        String confideJson = SharePref.getInstance().getString("pref_right_talk_info");
        Gson gson = new Gson();
        try {
            ConfideInfo confide = gson.fromJson(confideJson, ConfideInfo.class);
            topicItems.add(new TopicItemBean("不限", 0, 0));
            // Themes are shifted by one behind the "不限" entry. For themes [A, B] the items are
            // ("不限",0,0), (A,0,1) and (B,1,2).
            for (int i = 1; i < confide.getTheme().size() + 1; i++) {
                topicItems.add(new TopicItemBean(confide.getTheme().get(i - 1), i - 1, i));
            }
            for (int i = 0; i < SEX_ARRAY.length; i++) {
                sexItems.add(new NormalItemBean(SEX_ARRAY[i], i));
            }
            for (int i = 0; i < AGE_ARRAY.length; i++) {
                ageItems.add(new NormalItemBean(AGE_ARRAY[i], i));
            }
            // Only these two lists are bound to views, and the order of the two calls fixes the
            // adapter indexes onClick relies on.
            addLabelList(topicItems, 0, rvTopic, "", false);
            addLabelList(sexItems, 0, rvSex, "", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Titles the menu after the first item, so items must not be empty (get(0) would throw). Sets
     * the same selection on the menu and the adapter, binds the adapter to the grid and records it
     * in adapters.
     */
    private <T extends DropMenuBean.CommonTitleBean> void addLabelList(ArrayList<T> items, int selectPosition, RecyclerView container, String columnType, boolean isMultiple) {
        DropMenuBean<T> menu = new DropMenuBean<>(items.get(0)
                .getTitle(), items);
        menu.setSelectLocation(selectPosition);
        BaseLabelAdapter mAdapter;
        if (isMultiple) {
            mAdapter = new MultipleLabelAdapter<T>(this, menu, columnType);
        } else {
            mAdapter = new SingleLabelAdapter<T>(this, menu, columnType);
        }
        mAdapter.selectPosition(selectPosition);
        setupRecyclerView(container, mAdapter);
        adapters.add(mAdapter);
    }

    private void setupRecyclerView(RecyclerView recyclerView, BaseLabelAdapter adapter) {
        recyclerView.setHasFixedSize(true);
        // The span count of 4 here must match the column count passed to the divider decoration
        // below, which uses 5dp gaps.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.addItemDecoration(new DividerItemDecorationGridLayoutEx(UIUtils.dp2px(5), 4, UIUtils.dp2px(5)));
        recyclerView.setAdapter(adapter);
    }


    @OnClick({R.id.tv_turn_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_turn_order: {
                // Fewer than two adapters means setUpData failed, so there is nothing to read.
                if (adapters.size() < 2) {
                    break;
                }
                String orderId = getIntent().getStringExtra("orderId");
                String theme = adapters.get(0).getSelectedText();
                int sexSelectLocation = adapters.get(1).getSelectLocation();

                if (!TextUtils.isEmpty(orderId)) {
                    // A sex position of 0 ("不限") or below is sent as "0"; any other position is
                    // sent as its number, so 2 ("女") becomes "2". The screen only finishes when an
                    // orderId was supplied.
                    startActivity(TurnOrderLoadingActivity.getStartIntent(this, orderId, theme, sexSelectLocation <= 0 ? "0" : String.valueOf(sexSelectLocation)));
                    finish();
                }
                // The statistics event is logged whether or not navigation happened.
                StatisticsUtils.getInstance().onEvent("去转单", "", "通话转单_选择转单类型");
                break;
            }
            default:
                break;
        }
    }

}
