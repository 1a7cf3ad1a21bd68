package com.app.pinealgland.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.model.MainModel;
import com.app.pinealgland.activity.presenter.MainPresenter;
import com.app.pinealgland.activity.view.LoadingView;
import com.app.pinealgland.event.GotoNewGroupEvent;
import com.app.pinealgland.event.HomeSwitchEvent;
import com.app.pinealgland.fragment.MineFragmentKt;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.find.FindFragment;
import com.app.pinealgland.ui.listener.presenter.MockListenerListActivityPresenter;
import com.app.pinealgland.ui.listener.view.FragmentIndex;
import com.app.pinealgland.ui.listener.view.RadioListenerFragment;
import com.app.pinealgland.ui.songYu.messageList.view.MessageListFragment;
import com.app.pinealgland.ui.topic.view.TopicDetailActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.app.pinealgland.umeng.UMengPush;
import com.mitarix.call.SGCall_V2;
import com.mitarix.msg.SGMessage;
import com.squareup.otto.Bus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

import newUser.firstUserListV4.FirstUserListV4OuterClass;

/**
 * 主页: the tab shell. Home (FragmentIndex), discover (FindFragment), messages
 * (MessageListFragment) and mine (MineFragmentKt); the mine tab carries the unread badge.
 * A push click or a deep link arriving here opens its url or topic.
 */
public class MainActivity extends RBaseActivity {
    private static final String EXTRA_TAB = "tab";
    private static final String EXTRA_RESTART_TYPE = "restart_type";
    private static final String STATE_TAB = "current_tab";
    /**
     * Restart type of the mood feed (the web page's toMood), shown on the discover tab.
     */
    public static final int RESTART_TYPE_MOOD = 92;
    private static final String RADIO_TAG = "radio";
    private static final int[] TABS = {R.id.rb_home_page, R.id.rb_discover, R.id.rb_im, R.id.rb_my};

    @Inject
    Bus bus;
    @Inject
    SGCall_V2 sgCall;
    @Inject
    MainPresenter presenter;

    TextView tvWorkbenchMsg;
    RelativeLayout rlBottom;
    RelativeLayout rlMy;
    RelativeLayout rlIm;
    LoadingView loadingView;

    private int currentItem;
    /**
     * The home tab's page: the home (its tab id) or, after the home's chat/radio switch, the radio list.
     */
    private String homeTag = String.valueOf(R.id.rb_home_page);

    /**
     * Back to the running main screen, on the tab with the given id (R.id.rb_home_page ...).
     */
    public static Intent getResumeIntent(Context context, int tabId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_TAB, tabId);
        return intent;
    }

    /**
     * A new task with the main screen alone; type RESTART_TYPE_MOOD shows the mood feed.
     */
    public static Intent getRestartIntent(Context context, int type) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(EXTRA_RESTART_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The start signs the saved account (or the device, the first time) in; a main screen
        // opened again in a signed-in process checks the IM clients and the push settings. A push
        // started from a killed app asks with isNeedLogin for the sign-in all the same.
        if (Account.getInstance().isLogined() && !getIntent().getBooleanExtra("isNeedLogin", false)) {
            Account.getInstance().checkIMLogin(new UMengPush(this));
        } else {
            presenter.loginAccount(this);
        }
        if (savedInstanceState == null) {
            selectTab(R.id.rb_home_page);
            route(getIntent());
        } else {
            selectTab(savedInstanceState.getInt(STATE_TAB, R.id.rb_home_page));
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setUpContentView() {
        getActivityComponent().injectMainActivity(this);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void setUpView() {
        findViewById(R.id.rb_home_page).setOnClickListener(this::onClick);
        findViewById(R.id.rb_discover).setOnClickListener(this::onClick);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        route(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshBadge();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_TAB, currentItem);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_my) {
            selectTab(R.id.rb_my);
        } else if (id == R.id.rl_im) {
            selectTab(R.id.rb_im);
        } else {
            selectTab(id);
        }
    }

    /**
     * The id of the tab shown: R.id.rb_home_page, rb_discover, rb_im or rb_my.
     */
    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * True while the messages tab is shown, where a new message needs no pop-up.
     */
    public boolean checkSongYuFragment() {
        return currentItem == R.id.rb_im;
    }

    private void selectTab(int tabId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int id : TABS) {
            ((CompoundButton) findViewById(id)).setChecked(id == tabId);
            String tag = id == R.id.rb_home_page ? homeTag : String.valueOf(id);
            Fragment fragment = fm.findFragmentByTag(tag);
            if (id == tabId) {
                if (fragment == null) {
                    transaction.add(R.id.fl_main_content, newTabFragment(id), tag);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        currentItem = tabId;
    }

    private Fragment newTabFragment(int tabId) {
        if (tabId == R.id.rb_discover) {
            return new FindFragment();
        } else if (tabId == R.id.rb_im) {
            return new MessageListFragment();
        } else if (tabId == R.id.rb_my) {
            return MineFragmentKt.newInstance();
        }
        return homeTag.equals(RADIO_TAG) ? RadioListenerFragment.newInstance() : FragmentIndex.newInstance();
    }

    private void route(Intent intent) {
        int tab = intent.getIntExtra(EXTRA_TAB, 0);
        if (RESTART_TYPE_MOOD == intent.getIntExtra(EXTRA_RESTART_TYPE, 0)) {
            tab = R.id.rb_discover;
        }
        if (tab != 0) {
            selectTab(tab);
        }
        openTarget(intent);
    }

    /**
     * Opens what a push or link names: its web page, else its topic.
     */
    private void openTarget(Intent intent) {
        String url = intent.getStringExtra("url");
        String topicId = intent.getStringExtra("topic_id");
        if (!TextUtils.isEmpty(url)) {
            startActivity(SimpleWebActivity.getStartIntent(this, url));
        } else if (!TextUtils.isEmpty(topicId)) {
            presenter.loadTopicDetail(topicId, new MainModel.OnGetDataListener() {
                @Override
                public void onDataLoaded(Intent i) {
                    i.setClass(MainActivity.this, TopicDetailActivity.class);
                    startActivity(i);
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }

    private void refreshBadge() {
        int count = presenter.getNotificationCount();
        tvWorkbenchMsg.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvWorkbenchMsg.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /**
     * A notification clicked while the app runs (UMengReceiver forwards the click).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushClick(Intent intent) {
        if ("com.app.pinealgland.push_msg_click".equals(intent.getAction())) {
            openTarget(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonAction(SGMessage.CommonAction action) {
        if ("com.app.pinealgland.push_msg".equals(action.getAction())) {
            refreshBadge();
        }
    }

    /**
     * The home's chat/radio switch: radio (1) takes the home tab's place and loads, chat (0) brings the home back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeSwitch(HomeSwitchEvent event) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment shown = fm.findFragmentByTag(homeTag);
        if (shown != null) {
            fm.beginTransaction().hide(shown).commitNowAllowingStateLoss();
        }
        homeTag = event.getSelectIndex() == 1 ? RADIO_TAG : String.valueOf(R.id.rb_home_page);
        selectTab(R.id.rb_home_page);
        fm.executePendingTransactions();
        if (fm.findFragmentByTag(homeTag) instanceof RadioListenerFragment) {
            ((RadioListenerFragment) fm.findFragmentByTag(homeTag)).refreshList();
        }
    }

    /**
     * 进入群聊 on the home's group invite: opens the ten-people group that the home's activity names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoNewGroup(GotoNewGroupEvent event) {
        for (FirstUserListV4OuterClass.FirstUserListHuodongArrV4 huodong : MockListenerListActivityPresenter.huodongArr) {
            JsonObject group = "activity_ten_group".equals(huodong.getId()) ? new JsonParser().parse(huodong.getInfo()).getAsJsonObject() : null;
            if (group != null && group.has("groupNo")) {
                ActivityIntentHelper.toNewGroupChatActivity(this, group.get("groupNo").getAsString(), group.has("title") ? group.get("title").getAsString() : "");
            }
        }
    }
}
