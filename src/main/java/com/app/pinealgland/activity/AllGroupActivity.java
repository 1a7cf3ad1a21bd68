/*
 * Shows a pull-to-refresh list of chat groups, either every group or only the user's joined
 * groups, chosen by the GROUP_TYPE extra, with two tabs that switch the adapter's query mode. Each
 * onResume runs refreshData, which restyles the tabs and calls loadData; loadData shows the
 * spinner and asks the adapter to reload, and queryCallBack then shows the list or the empty page.
 * Item clicks go to AllGroupPresenter, which reports back through the IAllGroupView methods to
 * open chat, payment or playback, or to show a toast. Broadcasts and RenameGroupEvent edit the
 * adapter's list in place through the presenter.
 */
package com.app.pinealgland.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.adapter.AllGroupAdapter;
import com.app.pinealgland.activity.presenter.AllGroupPresenter;
import com.app.pinealgland.activity.view.IAllGroupView;
import com.app.pinealgland.adapter.PageAdapter;
import com.app.pinealgland.data.entity.GroupEntity;
import com.app.pinealgland.event.RenameGroupEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.maidian.AllGroupMaiDian;
import com.app.pinealgland.maidian.AllMaiDian;
import com.app.pinealgland.maidian.InteractiveMaiDian;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.search.CommonSearchActivity;
import com.app.pinealgland.ui.songYu.group.view.CreateGroupActivity;
import com.app.pinealgland.utils.StatisticsUtils;
import com.base.pinealgland.eventbus.otto.EventPosterHelper;
import com.base.pinealgland.network.NetworkUtil;
import com.base.pinealgland.util.Const;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mitarix.msg.SGMessage;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @note 全部群列表页
 */
public class AllGroupActivity extends BaseActivity implements View.OnClickListener , IAllGroupView{

    /**
     * 群组类型 1:我加入的群 2:所有群
     */
    public static final String GROUP_TYPE = "group_type";
    /**
     * 我加入的群
     */
    public static final int TYPE_MY_GROUP = 1;
    /**
     * 所有群
     */
    public static final int TYPE_ALL_GROUP = 2;

    /**
     * Request code for the pay-way screen; onActivityResult matches it to post
     * "update_group_info", and it differs from UNJOIN_REQUEST_CODE (0x222) so the two results can
     * be told apart.
     */
    private static int PAY_REQUEST_CODE = 0x111;

    /**
     * 返回按钮
     */
    private ImageView backButton;
    /**
     * 标题栏
     */
    private LinearLayout titleLayout;
    /**
     * 空页面
     */
    private LinearLayout emptyLayout;
    /**
     * 未加入
     */
    private TextView notJoinText;
    /**
     * 去加入
     */
    private TextView goJoinText;
    /**
     * 新建群组按钮
     */
    private ImageView newGroupButton;
    /**
     * 已加入
     */
    private TextView alreadyJoinText;
    /**
     * 列表PullToRefreshListView
     */
    private PullToRefreshListView listView;
    /**
     * 加载动画ProgressBar
     */
    private ProgressBar loadingBar;
    /**
     * 我的群组图标
     */
    private ImageView myGroupButton;
    /**
     * 空页面提示信息
     */
    private TextView emptyTipText;
    /**
     * 空页面图标
     */
    private ImageView emptyImage;

    //Data
    public int groupType = TYPE_ALL_GROUP;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it lives exactly as long as the
     * activity.
     */
    private GroupBoardCast groupBoardCast;
    /**
     * Built in onCreate after the views exist and detached in onDestroy; the broadcast and event
     * handlers also call it.
     */
    private AllGroupPresenter presenter;

    /**
     * Tab values double as the adapter's query mode, passed through setQueryMode in loadData.
     */
    public static final int TAB_COMING_SOON = 0;
    public static final int TAB_PLAYBACK = 1;
    /**
     * Starts as TAB_COMING_SOON in onCreate and changes only through the two tab clicks in
     * onClick.
     */
    int currentTab;
    /**
     * Set false by showLoading and true again by showList or showEmpty, so tab clicks are ignored
     * until the running query reports back.
     */
    private boolean tabSwitchEnabled;
    private AllGroupAdapter adapter;

    public static int REQ_CODE_GROUP_FINISH = 0x01;

    /**
     * Filled by injectAllGroupActivity at the start of onCreate; onActivityResult uses it after a
     * successful payment.
     */
    @Inject
    EventPosterHelper eventPosterHelper;//EventBus

    /**
     * The activity also uses this to start a second copy of itself in TYPE_MY_GROUP mode from the
     * my-group button.
     */
    public static Intent getIntent(Context context, int groupType) {
        Intent intent = new Intent(context, AllGroupActivity.class);
        intent.putExtra(GROUP_TYPE, groupType);
        return intent;
    }

    /**
     * "refresh_group" only redraws the current rows; the quit action has the presenter remove the
     * group whose number is in the "deleteGroupNo" extra from the adapter's list.
     */
    class GroupBoardCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("refresh_group")) {
                refreshGroupList();
            }
            if (intent.getAction().equals("com.app.pinealglandquitGroup")) {
                String deleteGroupNo = intent.getStringExtra("deleteGroupNo");
                presenter.removeGroup(deleteGroupNo, adapter.getList());
            }
        }
    }

    /**
     * Action 0 (the only one sent, by an item click) logs the click event with the group number;
     * any other action blanks both the event name and the group number before logging.
     */
    private AllGroupMaiDian groupMaiDian = new AllGroupMaiDian() {

        @Override
        public void maidian(int action, String groupNo, String code) {
            String event = "";
            switch (action) {
                case 0:
                    event = "点击任意群组";
                    break;
                default:
                    groupNo = event = "";
            }
            StatisticsUtils.getInstance().onEvent(event, groupNo, "松语_群组");
        }
    };

    /**
     * Forwards a click to whichever tracker it is given and does nothing when that tracker is
     * null; item clicks pass type 0 with groupMaiDian.
     */
    InteractiveMaiDian interactiveMaiDian = new InteractiveMaiDian() {

        @Override
        public void onClick(int interactiveType, String groupNo, String title, AllMaiDian maiDian) {
            if (maiDian != null) {
                maiDian.maidian(interactiveType, groupNo, title);
            }
        }
    };

    /**
     * Order matters: injection comes first, initViews must run before setListeners and
     * setupListView because both use the view fields, and initViews reads groupType that the
     * adapter needs. No data is loaded here; the first query runs in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectAllGroupActivity(this);
        setContentView(R.layout.activity_all_group);
        currentTab = TAB_COMING_SOON;
        tabSwitchEnabled = true;
        initViews();
        setListeners();
        setupListView();
        presenter = new AllGroupPresenter(this);
        registerGroupRefreshBoradcast();
        EventBus.getDefault().register(this);
    }

    /**
     * The broadcast permission means only senders holding Const.APP_BROADCAST_PERMISSION reach
     * this receiver.
     */
    public void registerGroupRefreshBoradcast() {
        IntentFilter intentFilter = new IntentFilter();
        groupBoardCast = new GroupBoardCast();
        intentFilter.addAction("refresh_group");
        intentFilter.addAction("com.app.pinealglandquitGroup");
        registerReceiver(groupBoardCast, intentFilter, Const.APP_BROADCAST_PERMISSION, null);
    }

    /**
     * Reloads the current tab on every return to the screen, for example after creating a group or
     * leaving a chat.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }

    /**
     * Shared by the first load, pull-down and pull-up. Success picks list or empty from
     * adapter.getCount(), not from total; failure always shows the empty page, even if rows were
     * loaded before. Both paths end the pull indicator.
     */
    private PageAdapter.IQueryCallBack queryCallBack = new PageAdapter.IQueryCallBack() {
        @Override
        public void onQuerySuccess(int total) {
            if (adapter.getCount() > 0) {
                showList();
            } else {
                showEmpty();
            }
            listView.onRefreshComplete();
        }

        @Override
        public void onQueryFailed(String errorMessage) {
            showEmpty();
            listView.onRefreshComplete();
        }
    };

    /**
     * Undoes each registration made in onCreate: presenter view, broadcast receiver and EventBus
     * subscription.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        unregisterReceiver(groupBoardCast);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because the presenter changes the adapter's list, which backs the
     * ListView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void renameGroupName(RenameGroupEvent event) {
        presenter.renameGroup(adapter.getList(), event.getGroupNo(), event.getNewName());
    }

    /**
     * Both pull handlers act only when the view has really entered REFRESHING; pull-down calls
     * refleshAsync and pull-up calls queryDataAsync, both reporting to queryCallBack.
     */
    private void setupListView() {
        adapter = new AllGroupAdapter(this, 20, currentTab, groupType);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (refreshView.getState().equals(PullToRefreshBase.State.REFRESHING)) {
                    adapter.refleshAsync(queryCallBack);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (refreshView.getState().equals(PullToRefreshBase.State.REFRESHING)) {
                    adapter.queryDataAsync(queryCallBack);
                }
            }
        });
    }

    private void setListeners() {
        backButton.setOnClickListener(this);
        goJoinText.setOnClickListener(this);
        alreadyJoinText.setOnClickListener(this);
        notJoinText.setOnClickListener(this);
        newGroupButton.setOnClickListener(this);
        // The item is read from the parent's adapter rather than from the adapter field, so the
        // position is resolved against the adapter the ListView actually uses; a null item is
        // ignored.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GroupEntity group = (GroupEntity) parent.getAdapter().getItem(position);
                if (group != null) {
                    interactiveMaiDian.onClick(0, group.getGroupNo(), "", groupMaiDian);
                    presenter.onGroupClick(group);
                }
            }
        });
        myGroupButton.setOnClickListener(this);
    }

    /**
     * Besides binding views, reads the group type. All-groups mode shows the my-group button and
     * shows the create button only for listener or jack accounts; my-group mode hides both, so
     * that screen cannot open itself again.
     */
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleLayout = (LinearLayout) findViewById(R.id.ll_title);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
        notJoinText = (TextView) findViewById(R.id.tv_not_join);
        goJoinText = (TextView) findViewById(R.id.tv_go_join);
        newGroupButton = (ImageView) findViewById(R.id.iv_new_build_group);
        alreadyJoinText = (TextView) findViewById(R.id.tv_already_join);
        listView = (PullToRefreshListView) findViewById(R.id.ptrListView);
        loadingBar = (ProgressBar) findViewById(R.id.loadingBar);
        myGroupButton = (ImageView) findViewById(R.id.iv_my_group);
        emptyTipText = (TextView) findViewById(R.id.tv_empty_tip);
        emptyImage = (ImageView) findViewById(R.id.iv_empty);
        findViewById(R.id.search_fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CommonSearchActivity.getStartIntent(AllGroupActivity.this, CommonSearchActivity.TYPE.GROUP));
            }
        });
        // Falls back to TYPE_ALL_GROUP when the extra is missing.
        groupType = getIntent().getIntExtra(GROUP_TYPE, TYPE_ALL_GROUP);
        if (groupType == TYPE_ALL_GROUP) {
            myGroupButton.setVisibility(View.VISIBLE);
            if (Account.getInstance().isListener() || Account.getInstance().isJack()) {
                newGroupButton.setVisibility(View.VISIBLE);
            } else {
                newGroupButton.setVisibility(View.GONE);
            }
        } else {
            myGroupButton.setVisibility(View.GONE);
            newGroupButton.setVisibility(View.GONE);
        }
    }

    /**
     * The query mode is set before refleshAsync so the reload uses the current tab; showLoading
     * also locks tab switching until queryCallBack answers.
     */
    private void loadData() {
        showLoading();
        listView.setRefreshing();
        adapter.setQueryMode(currentTab);
        adapter.refleshAsync(queryCallBack);
    }

    private void refreshData() {
        updateTabStyle();
        loadData();
    }

    /**
     * TAB_COMING_SOON turns the already-join label green, the not-join label white and uses the
     * left background; TAB_PLAYBACK does the reverse; any other value leaves the style unchanged.
     */
    private void updateTabStyle() {
        if (currentTab == TAB_COMING_SOON) {
            alreadyJoinText.setTextColor(getResources().getColor(R.color.text_color_green));
            notJoinText.setTextColor(getResources().getColor(R.color.white));
            titleLayout.setBackgroundResource(R.drawable.radio_group_left);
        } else if (currentTab == TAB_PLAYBACK) {
            notJoinText.setTextColor(getResources().getColor(R.color.text_color_green));
            alreadyJoinText.setTextColor(getResources().getColor(R.color.white));
            titleLayout.setBackgroundResource(R.drawable.radio_group_right);
        }
    }

    private void showList() {
        tabSwitchEnabled = true;
        loadingBar.setVisibility(View.INVISIBLE);
        listView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * The "go join" link and the not-joined tip appear only on TAB_COMING_SOON in my-group mode;
     * every other case shows the generic no-group tip and image.
     */
    private void showEmpty() {
        tabSwitchEnabled = true;
        loadingBar.setVisibility(View.INVISIBLE);
        listView.setVisibility(View.INVISIBLE);
        emptyLayout.setVisibility(View.VISIBLE);
        if (currentTab == TAB_COMING_SOON && groupType == TYPE_MY_GROUP) {
            goJoinText.setVisibility(View.VISIBLE);
            emptyTipText.setText(R.string.not_join_group_tip);
            emptyImage.setImageResource(R.drawable.image_weijiaru);
        } else {
            goJoinText.setVisibility(View.GONE);
            emptyTipText.setText(R.string.no_group);
            emptyImage.setImageResource(R.drawable.image_dianzan);
        }
    }

    private void showLoading() {
        tabSwitchEnabled = false;
        loadingBar.setVisibility(View.VISIBLE);
        listView.setVisibility(View.INVISIBLE);
        emptyLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_not_join:
                // Switches only to a different tab and only when no load is running;
                // tv_already_join below follows the same rule.
                if (currentTab != TAB_COMING_SOON && tabSwitchEnabled) {
                    currentTab = TAB_COMING_SOON;
                    refreshData();
                }
                break;
            case R.id.tv_already_join:
                if (currentTab != TAB_PLAYBACK && tabSwitchEnabled) {
                    currentTab = TAB_PLAYBACK;
                    refreshData();
                }
                break;
            case R.id.iv_my_group:
                // Opens the my-group screen; if it returns RESULT_OK (its go-join link),
                // onActivityResult switches this screen to TAB_COMING_SOON.
                startActivityForResult(getIntent(this, TYPE_MY_GROUP), UNJOIN_REQUEST_CODE);
                break;
            case R.id.tv_go_join:
                // Closes with RESULT_OK so the all-groups screen that opened this one switches
                // tabs.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.iv_new_build_group:
                // Creation is allowed only when the login data permits it; otherwise, or on any
                // exception, the reason text from the login data is shown as a toast.
                try {
                    if (Account.getInstance().getLoginBean().canCreateChatGroup()) {
                        startActivity(new Intent(AllGroupActivity.this, CreateGroupActivity.class));
                    } else {
                        showToast(Account.getInstance().getLoginBean().getCreateChatGroupInfo(), false);
                    }
                } catch (Exception e) {
                    showToast(Account.getInstance().getLoginBean().getCreateChatGroupInfo(), false);
                }
                break;
            default:
                break;
        }
    }

    public static final int UNJOIN_REQUEST_CODE = 0x222;

    /**
     * Called by the presenter after it decides what a group click should open.
     */
    @Override
    public void toChatActivity(String groupNo, String groupRobot, String groupHandler, String groupName) {
        ActivityIntentHelper.toGroupChatActivity(this, groupNo, groupRobot, groupHandler, groupName);
    }

    @Override
    public void showTips(String tips) {
        showToast(tips, false);
    }

    /**
     * Static so it can be called with any context and presenter. The dialog is shown before its
     * window content is replaced by the "apply" view; confirm sends the join request and closes,
     * and close only dismisses.
     */
    public static void showApplyDialog(final GroupEntity group, final AllGroupPresenter presenter, Context context) {
        View applyDirectMsg = AllGroupPresenter.createDialogView(context, "apply", group);
        final Dialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.getWindow().setContentView(applyDirectMsg);
        applyDirectMsg.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        applyDirectMsg.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.applyJoin(group);
                dialog.dismiss();
            }
        });
    }

    /**
     * Same flow as showApplyDialog but with the "buy" view; confirm passes the context to buyGroup
     * before dismissing.
     */
    public static void showBuyDialog(final GroupEntity group, final AllGroupPresenter presenter, final Context context) {
        View applyDirectMsg = AllGroupPresenter.createDialogView(context, "buy", group);
        final Dialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.getWindow().setContentView(applyDirectMsg);
        applyDirectMsg.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        applyDirectMsg.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.buyGroup(context, group);
                dialog.dismiss();
            }
        });
    }

    /**
     * Uses PAY_REQUEST_CODE so onActivityResult can recognise a finished payment.
     */
    @Override
    public void toPayWayActivity(Intent intent) {
        ActivityIntentHelper.toPayWayActivity(this, intent, PAY_REQUEST_CODE);
    }

    /**
     * Only RESULT_OK is handled. performClick goes through onClick, so the tab changes only if it
     * is not already TAB_COMING_SOON and no load is running.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PAY_REQUEST_CODE) {
                eventPosterHelper.post(new SGMessage.CommonAction("update_group_info"));
            } else if (requestCode == UNJOIN_REQUEST_CODE) {
                notJoinText.performClick();
            }
        }
    }

    /**
     * Redraws the rows already in the adapter without querying the server again.
     */
    @Override
    public void refreshGroupList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void toPlaybackActivity(String groupNo, String groupName) {
        // Opens the group's chat record page in a web view, with groupNo appended to the URL as a
        // parameter.
        startActivity(SimpleWebActivity.getStartIntent(this, NetworkUtil.appendParam(SimpleWebActivity.URLConst.CHAT_RECORD_GROUP_URL, "groupNo", groupNo)));
    }
}
