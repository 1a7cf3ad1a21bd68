/*
 * Hosts one chat. It reads the partner's id and title from the intent and closes at once when the
 * id is empty. Otherwise it builds the message page from the intent extras plus its own arguments
 * and puts that page first in a pager. Subclasses change the kind of chat through hooks such as
 * isGroupChat, readIntentExtras and onTopBarReady. While resumed it publishes the partner id in
 * curUid, and between setUpData and onDestroy it listens on the EventBus for call time and call
 * end to drive the small call bar.
 */
package com.app.pinealgland.ui.songYu.chat.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.call.voice.view.SGCallActivity;
import com.app.pinealgland.ui.songYu.card.view.CardSelectActivity;
import com.app.pinealgland.ui.songYu.card.view.ShareAllComboActivity;
import com.app.pinealgland.ui.songYu.chat.adapter.FragmentAdapter;
import com.app.pinealgland.ui.songYu.complain.view.ComplainActivity;
import com.app.pinealgland.ui.songYu.customService.view.CustomServiceEstimateActivity;
import com.app.pinealgland.widget.SwipeViewPage;
import com.base.pinealgland.util.LoadingUtils;
import com.mitarix.call.event.CallStateSmallEvent;
import com.mitarix.call.event.CallUpdateTimeEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the chat screens: the header (title, partner info, order buttons), a pager whose first
 * page is the message list (ChatMessageFragment) and whose further pages the subclasses add, and
 * the small bar that leads back to a running call.
 */
public class ChatActivity extends RBaseActivity {

    /**
     * The partner of the chat screen in the foreground ("" when none), and whether its
     * notifications are muted; the IM intake reads both.
     */
    public static String curUid = "";
    public static boolean imMute = false;

    TextView tvTitle;
    TextView tvTopPrompt;
    ImageView ivRight;
    ImageView ivHead;
    TextView tvConcern;
    TextView tvListenedCount;
    TextView tvAlreadySellTime;
    TextView tvGradeNum;
    ImageView ivEstimateHead;
    TextView tvEstimateTop;
    TextView tvEstimateNum;
    RelativeLayout rlUserInfo;
    ImageView ivMessage;
    ImageView ivPhone;
    ImageView ivLevel;
    TextView tvMinimumPrice;
    TextView tvPlaceOrder;
    ConstraintLayout rlOrderOperate;
    TextView tvReserveOrder;
    SwipeViewPage vpContent;
    ImageView ivComplain;
    FrameLayout flTag;
    TextView tvManBiPei;
    TextView tvZiZhiRenZheng;
    View vD;
    TextView tvComplainPrompt;
    TextView tvUnReadNum;
    TextView tvPhoneHint;
    TextView tvEstimate;
    LinearLayout llStatusTop;
    ImageView ivStatus;
    TextView tvStatusTop;
    ProgressBar pbLoading;
    FrameLayout toolbarFl;
    RelativeLayout rlSmallCallTime;
    TextView tvCallTimeSmall;
    LinearLayout llTop;
    ImageView ivGift;
    TextView tvGift;
    LinearLayout llGift;
    ImageView ivStar;
    ConstraintLayout clGift;
    TextView tvNewUser;
    LinearLayout llSend;
    TextView tvSendService;
    TextView tvSendSetMeal;

    /**
     * Hands the intent's arguments on to the message page and tells it when they are usable.
     */
    public interface IntentArgListenenr {
        void onArgReady(int fromType);

        void initArg(int fromType);

        /**
         * Copies what the message page needs from the intent into the bundle the page is built
         * with; setUpView then writes its own keys over it.
         */
        void putArg(Bundle bundle, int fromType);
    }

    /**
     * Id of the chat partner, or of the group in NewGroupChatActivity; an empty value makes the
     * screen close in setUpContentView.
     */
    protected String uid;
    public String title;
    protected String mainUid;
    public boolean isFromNewStyle;
    public String currentTopic;
    public String version;
    protected boolean openPhonePage;
    protected boolean lockScroll;
    /**
     * Set when the screen was opened without a chat partner; it closes at once and the subclasses
     * skip their set-up.
     */
    protected boolean skipSetup;
    /**
     * Mirrors the last value passed to setLoadFinish.
     */
    protected boolean isLoadFinish;
    /**
     * True only between onResume and onPause.
     */
    public boolean isOnResume;
    protected boolean statusAnimShown;
    protected long lastClickTime;
    protected int orderStatus;
    /**
     * Set in setUpView; stays null when the screen skipped its set-up.
     */
    public ChatMessageFragment messageFragment;
    protected FragmentAdapter adapter;
    /**
     * Passed to the message page as "isDissolve". Only the value held when setUpView builds the
     * bundle reaches the page.
     */
    private String isDissolve = "0";

    /**
     * Default argument source: onArgReady and initArg do nothing, so only putArg does any work.
     */
    private final IntentArgListenenr intentArgs = new IntentArgListenenr() {
        @Override
        public void onArgReady(int fromType) {
        }

        @Override
        public void initArg(int fromType) {
        }

        @Override
        public void putArg(Bundle bundle, int fromType) {
            // Every extra of the intent (the package of a "from_type" 1 chat among them) reaches
            // the message page as an argument.
            if (getIntent().getExtras() != null) {
                bundle.putAll(getIntent().getExtras());
            }
        }
    };

    @Override
    protected void setUpContentView() {
        // Injection comes first so the injected fields are set before any subclass hook runs.
        getActivityComponent().injectChatActivity(this);
        // The extras must be read before the uid check below.
        initParams();
        setContentView(R.layout.activity_chat);
        // With a null or empty uid the screen finishes. skipSetup then makes setUpView and
        // setUpData return at once, so no view is filled and nothing registers on the EventBus.
        if (TextUtils.isEmpty(uid)) {
            skipSetup = true;
            finish();
        }
    }

    /**
     * Subclasses override this or readIntentExtras to read more or different extras;
     * NewGroupChatActivity replaces uid with the "group_id" extra.
     */
    protected void initParams() {
        readIntentExtras();
    }

    protected void readIntentExtras() {
        Intent intent = getIntent();
        uid = intent.getStringExtra("uid");
        title = intent.getStringExtra("title");
        mainUid = intent.getStringExtra("mainUid");
        isFromNewStyle = intent.getBooleanExtra(ActivityIntentHelper.PARAM_FROM_NEW_STYPE, false);
        currentTopic = intent.getStringExtra(ActivityIntentHelper.PARAM_CURRENT_TOPIC);
        version = intent.getStringExtra(ActivityIntentHelper.PARAM_CURRENT_VERSION);
        // Both "isSmallCall" and "isSpecial" read as false when absent.
        openPhonePage = intent.getBooleanExtra("isSmallCall", false);
        lockScroll = intent.getBooleanExtra("isSpecial", false);
    }

    @Override
    protected void setUpView() {
        if (skipSetup) {
            return;
        }
        tvTitle.setText(title);
        ivRight.setVisibility(View.GONE);
        rlUserInfo.setVisibility(View.GONE);
        rlSmallCallTime.setVisibility(View.GONE);

        // -1 stands for an absent "from_type" extra and is passed on unchanged.
        int fromType = getIntent().getIntExtra("from_type", -1);
        Bundle bundle = new Bundle();
        // putArg copies the intent extras first, so the keys put after it win. For example, a
        // "uid" extra in the intent is overwritten by the uid field, which in NewGroupChatActivity
        // is the group id.
        intentArgs.putArg(bundle, fromType);
        bundle.putString("uid", uid);
        bundle.putString("title", title);
        bundle.putString("mainUid", mainUid);
        bundle.putBoolean("isGroup", isGroupChat());
        bundle.putBoolean("isNewGroup", isNewGroupChat());
        bundle.putBoolean("isSmallCall", getIntent().getBooleanExtra("isSmallCall", false));
        bundle.putString("isDissolve", isDissolve);
        bundle.putInt("from_type", fromType);
        // Reuses a message page the fragment manager already holds under the tag for pager
        // position 0. A new page is built only when there is none, and in the reuse case this
        // bundle goes unused.
        messageFragment = (ChatMessageFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + vpContent.getId() + ":0");
        if (messageFragment == null)
            messageFragment = ChatMessageFragment.newInstance(bundle);
        // Both a reused page and a new one get the pager.
        messageFragment.setVpContent(vpContent);

        // The message page is the adapter's first entry, at index 0; pages that subclasses add
        // later take index 1 and up.
        adapter = new FragmentAdapter(getSupportFragmentManager(), new ArrayList<>());
        adapter.addFragment(messageFragment);
        vpContent.setAdapter(adapter);
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 lights the message icon and position 1 the phone icon; any higher
                // position clears both.
                ivMessage.setSelected(position == 0);
                ivPhone.setSelected(position == 1);
            }
        });
        // The listener fires only on page changes, so the first page's icon is selected by hand.
        ivMessage.setSelected(true);
        // Hook for subclasses, run once the title, pager and icons are in place.
        onTopBarReady();
    }

    @Override
    protected void setUpData() {
        if (skipSetup) {
            return;
        }
        // Registered only for screens that did not skip set-up; the isRegistered check in
        // onDestroy covers the others.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOnResume = true;
        // Publishes the visible partner. onPause clears it to "" and also resets imMute, so a
        // later screen starts with imMute false.
        curUid = uid;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isOnResume = false;
        curUid = "";
        imMute = false;
    }

    @Override
    protected void onDestroy() {
        // The screen unregisters only when it was registered, which a skipped screen was not.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    protected boolean isGroupChat() {
        return false;
    }

    protected boolean isNewGroupChat() {
        return false;
    }

    /**
     * Whether the title stays as given; when false the partner's name shown becomes the title
     * that the screen returns to (after "typing..." for instance).
     */
    protected boolean isTitleFixed() {
        return true;
    }

    protected void onTopBarReady() {
    }

    public void setTitle(String name) {
        tvTitle.setText(name);
        // When the title is not fixed, setTitle("name") both shows name and stores it in title, so
        // a later setTitle(title) restores it.
        if (!isTitleFixed()) {
            title = name;
        }
    }

    public void setTitle(String name, int iconRes) {
        setTitle(name);
        Drawable icon = getResources().getDrawable(iconRes);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; the icon goes to the right of the text.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        tvTitle.setCompoundDrawables(null, null, icon, null);
    }

    public void setIsDissolve(String dissolve) {
        // Example: null or "" become "0", and "1" stays "1".
        isDissolve = TextUtils.isEmpty(dissolve) ? "0" : dissolve;
    }

    public void setLoadFinish(boolean loadFinish) {
        isLoadFinish = loadFinish;
        // Forwarded only when the message page exists; before setUpView only the field changes.
        if (messageFragment != null) {
            messageFragment.setLoadFinish(loadFinish);
        }
    }

    public SwipeViewPage getVpContent() {
        return vpContent;
    }

    public void showLoading(String message) {
        LoadingUtils.setLoadingWithMessage(true, this, message);
    }

    protected void userInfoIsShow(int visibility) {
        rlUserInfo.setVisibility(visibility);
    }

    /**
     * Enables or disables every view under the group.
     */
    public static void setChildViewEnable(ViewGroup group, boolean enable) {
        // Walks the children depth first; the group itself keeps its enabled state.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.setEnabled(enable);
            if (child instanceof ViewGroup) {
                setChildViewEnable((ViewGroup) child, enable);
            }
        }
    }

    public void selectChat() {
        vpContent.setCurrentItem(0);
    }

    public void selectPhone() {
        // Index 1 exists only when a subclass added a second page. ViewPager clamps a larger index
        // to the last page, so without such a page this stays on the messages.
        vpContent.setCurrentItem(1);
    }

    public void concerClick() {
    }

    public void conciseView() {
        rlUserInfo.setVisibility(View.GONE);
    }

    protected void onUserInfoClick() {
        // In the base screen only group chats react to the header; both this and the right button
        // open the group detail hook.
        if (isGroupChat()) {
            openGroupDetail();
        }
    }

    protected void onRightBtnClick() {
        if (isGroupChat()) {
            openGroupDetail();
        }
    }

    protected void openGroupDetail() {
    }

    protected void openAptitudeImages() {
    }

    protected void openComment() {
    }

    protected void onPlaceOrderClick() {
    }

    protected void onReserveClick() {
    }

    public void onClick(View view) {
        // Routes a click by view id to a screen or a hook; ids not listed are ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_title:
                onUserInfoClick();
                break;
            case R.id.iv_right:
                onRightBtnClick();
                break;
            case R.id.iv_head:
                startActivity(new Intent(this, NewZoneActivity.class).putExtra("uid", uid));
                break;
            case R.id.tv_concern:
                concerClick();
                break;
            case R.id.tv_estimate_top:
                startActivity(new Intent(this, CustomServiceEstimateActivity.class).putExtra("uid", uid));
                break;
            case R.id.ll_estimate:
                openComment();
                break;
            case R.id.iv_message:
            case R.id.tv_un_read_num:
                selectChat();
                break;
            case R.id.iv_phone:
                selectPhone();
                break;
            case R.id.tv_place_order:
                onPlaceOrderClick();
                break;
            case R.id.tv_reserve_order:
                onReserveClick();
                break;
            case R.id.iv_complain:
                // Opens the complaint form about the current uid, with a fixed title and prompt
                // text.
                startActivity(ComplainActivity.getStartIntent(this, null, uid, "投诉",
                        "请尽可能地描述投诉的原因，以便我们处理", 3001));
                break;
            case R.id.fl_tag:
            case R.id.tv_zi_zhi_ren_zheng:
                openAptitudeImages();
                break;
            case R.id.tv_man_bi_pei:
                startActivity(SimpleWebActivity.getStartIntent(this, SimpleWebActivity.URLConst.HELP_PROTECT_URL));
                break;
            case R.id.rl_small_call_time:
                startActivity(new Intent(this, SGCallActivity.class));
                break;
            case R.id.cl_gift:
                // The header's gift area clicks the message page's gift button, so both share its
                // behaviour; nothing happens until the page and its button exist.
                if (messageFragment != null && messageFragment.ivGift != null) {
                    messageFragment.ivGift.performClick();
                }
                break;
            case R.id.tv_send_service:
                startActivity(CardSelectActivity.getStartIntent(this));
                break;
            case R.id.tv_send_set_meal:
                startActivity(new Intent(this, ShareAllComboActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Returns false, so touch events are not consumed and go on to the view's normal handling.
     */
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }

    /**
     * A running call shows its time in the bar above the chat; tapping the bar returns to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallTimeUpdate(CallUpdateTimeEvent event) {
        // The null check guards against a call event arriving before rlSmallCallTime is set.
        if (rlSmallCallTime != null) {
            rlSmallCallTime.setVisibility(View.VISIBLE);
            tvCallTimeSmall.setText(event.getTime());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEnded(CallStateSmallEvent event) {
        if (rlSmallCallTime != null) {
            // Any call-end event hides the bar until the next time update shows it again.
            rlSmallCallTime.setVisibility(View.GONE);
        }
    }
}
