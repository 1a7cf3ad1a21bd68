/*
 * Runs a one-to-one chat screen: it binds the chat data that ChatPresenter loads into the header,
 * user-info panel and order buttons, and turns button taps and EventBus events into presenter
 * calls or new screens. setUpView must run before setUpData because it creates the presenter, the
 * more-options window and the AudioPlayService binding that later steps use. After loading, the
 * presenter calls back membershipView or averagePersonView, and both end in bindChatBean. Most
 * handlers read the presenter's ChatBean, so they expect loading to have finished. orderStatus
 * chooses what the order button does, and stateSaved holds back the quick-order dialog from
 * onSaveInstanceState until the next onResume.
 */
package com.app.pinealgland.ui.songYu.chat.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.support.constraint.ConstraintSet;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.GiftBagActivity;
import com.app.pinealgland.activity.ServiceEstimateActivity;
import com.app.mitarix.data.entity.ChatBean;
import com.app.mitarix.data.entity.ChatMembershipEntity;
import com.app.pinealgland.data.entity.ChatOrderEntity;
import com.app.pinealgland.data.entity.ChatOrderInfoEntity;
import com.app.pinealgland.data.entity.ChatUserEntity;
import com.app.pinealgland.data.entity.HighAssistanceEvent;
import com.app.pinealgland.data.service.AudioPlayService;
import com.app.pinealgland.event.EditViewClickEvent;
import com.app.pinealgland.event.GotoCallEvent;
import com.app.pinealgland.event.GotoIntroduceEvent;
import com.app.pinealgland.event.GotoVideoEvent;
import com.app.pinealgland.event.InviteToCallEvent;
import com.app.pinealgland.event.LoadUserInfoEvent;
import com.app.pinealgland.event.LoadingShowEvent;
import com.app.pinealgland.event.RemarkSuccessEvent;
import com.app.pinealgland.event.ShowBuyTipsEvent;
import com.app.pinealgland.event.ShowCallSelectEvent;
import com.app.pinealgland.event.ShowContinueTextOrderEvent;
import com.app.pinealgland.event.ShowGotoCallPromptEvent;
import com.app.pinealgland.event.ShowLeaveDialogEvent;
import com.app.pinealgland.event.ShowUserInfoEvent;
import com.app.pinealgland.event.UpdateChatBeanEvent;
import com.app.pinealgland.event.UpdateTopPromptEvent;
import com.app.pinealgland.fragment.NewChatPhoneFragment2;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.app.pinealgland.reservation.activity.ReserveOrderActivity;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.widgets.ViewPagerActivity;
import com.app.pinealgland.ui.mine.view.UserCommentActivity;
import com.app.pinealgland.ui.songYu.chat.presenter.ChatPresenter;
import com.app.pinealgland.ui.songYu.order.view.PlaceOrderActivity;
import com.app.pinealgland.utils.BinGoUtils;
import com.app.pinealgland.widget.dialog.QuickOrderDialog;
import com.app.pinealgland.widget.dialog.TipDialog;
import com.app.pinealgland.widget.dialog.ToLeaveMessageDialog;
import com.app.pinealgland.window.ChatMoreWindow;
import com.base.pinealgland.eventbus.event.BusEvent;
import com.base.pinealgland.network.NetworkUtil;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.ListUtils;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.UIUtils;
import com.base.pinealgland.util.UserTypeUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;
import com.mitarix.call.entity.model.CallModel;
import com.mitarix.call.event.ClickPlaceOrderEvent;
import com.mitarix.socket.SocketUtil;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Implements ChatView so that ChatPresenter can push view updates back. uid, messageFragment,
 * vpContent and the other views are not declared here, so they come from ChatActivity or its
 * ancestors.
 */
public class SingleChatAcitity extends ChatActivity implements ChatView {

    private static final String TAG = "SingleChatAcitity";
    /**
     * Created in setUpView. It stays null when skipSetup makes setUpView return early, which is
     * why onResume and onDestroy check it for null.
     */
    public ChatPresenter presenter;
    /**
     * Built with the peer uid and moreWindowOperate. That field is set by its initializer at
     * construction, so it is already non-null when setUpView runs.
     */
    private ChatMoreWindow moreWindow;
    private Dialog buyTipsDialog;
    private PopupWindow complainPopup;
    private String action;
    private AudioPlayService audioService;

    protected NewChatPhoneFragment2 phoneFragment;
    /**
     * Wall-clock millis of the latest "edit_inputting" prompt for this chat.
     */
    public long lastInputEventTime = 0;
    private Subscription subscription;

    /**
     * True from onSaveInstanceState until the next onResume. While it is true, endOrder defers the
     * quick-order DialogFragment instead of showing it.
     */
    private boolean stateSaved;
    /**
     * Set by endOrder when the dialog had to be deferred. onResume clears it and shows
     * quickOrderDialog.
     */
    private boolean quickOrderPending;
    private QuickOrderDialog quickOrderDialog;

    /**
     * Emitter captured by the typing-indicator Observable on its first subscription. It stays null
     * until the first typing prompt arrives.
     */
    private Subscriber inputSubscriber;
    private int maxCount = 10;

    /**
     * The "place_order" intent extra, passed on to PlaceOrderActivity and QuickOrderDialog.
     */
    private String placeOrder;
    /**
     * Lets only the first membershipView call decide the user-panel visibility from the current
     * page.
     */
    private boolean userInfoInitialized = false;
    /**
     * True while a quick-order dialog opened by endOrder is showing. The dialog's close and go-pay
     * listeners reset it.
     */
    public boolean hasShowQuickOrderDialog = false;

    @Override
    protected void setUpView() {
        super.setUpView();
        if (skipSetup) {
            return;
        }
        // Runs after super.setUpView, so uid is already read when the per-peer timestamp key is
        // built.
        updateLastChatTime();
        moreWindow = new ChatMoreWindow(this, uid, moreWindowOperate);
        presenter = new ChatPresenter(this);
        if (tvEstimateTop != null) {
            // The estimate bar is shown only for the peer uids "80000" and "60038" and hidden for
            // every other peer.
            tvEstimateTop.setVisibility("80000".equals(uid) || "60038".equals(uid) ? View.VISIBLE : View.GONE);
        }

        Intent intent = AudioPlayService.getBindIntent(this);
        // Keeps bindService's return value so that onDestroy unbinds only a connection the system
        // accepted.
        audioBindRequested = bindService(intent, audioServiceConnection, Service.BIND_AUTO_CREATE);
    }

    /**
     * Keeps a per-peer timestamp under "last_chat_time_"+uid. The first visit only stores the
     * current time. A later visit reloads the avatar without cache and resets the stamp when more
     * than 3,600,000 ms have passed. Example: stamp t, reopened at t+1,800,000 does nothing and
     * keeps t; reopened at t+3,700,000 reloads the head and stores the new time.
     */
    private void updateLastChatTime() {
        long chatTime = SharePref.getInstance().getLong("last_chat_time_"+uid,0);
        if(chatTime == 0){
            SharePref.getInstance().setLong("last_chat_time_"+uid,System.currentTimeMillis());
        }else {
            if(System.currentTimeMillis() - chatTime > 3600000){
                PicUtils.loadCircleHeadNoCache(ivHead,2, uid);
                SharePref.getInstance().setLong("last_chat_time_"+uid,System.currentTimeMillis());
            }
        }
    }

    @Override
    protected void setUpData() {
        super.setUpData();
        if (skipSetup) {
            return;
        }
        // The spinner stays up until the updateChatBean handler hides it.
        pbLoading.setVisibility(View.VISIBLE);
        // Starts the presenter. It relies on the presenter created in setUpView.
        presenter.attachView(this);
        setTitle(title);
    }

    public boolean isCanOrder() {
        // False while no chat bean has loaded. Otherwise true only when the peer's titleType is
        // exactly "1".
        return presenter.getChatBean() != null && "1".equals(presenter.getChatBean().getUser().getTitleType());
    }

    @Override
    public void onBackPressed() {
        // The presenter can veto leaving, for example to ask for confirmation first. When
        // confirmExit returns false the activity stays open.
        if (presenter.confirmExit()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        // Reloads the peer avatar on every return to the screen, and only once the chat bean
        // exists.
        if (presenter != null && presenter.getChatBean() != null) {
            PicUtils.loadCircleHead(ivHead, 2, presenter.getChatBean().getUser().getUid());
        }
        super.onResume();
        if (presenter != null && presenter.getChatBean() != null) {
            // Refreshes the mute flag from the chat bean, because it may have changed while the
            // screen was away.
            imMute = getChatBean().isMute();
        }
        // Fragment transactions are allowed again after onResume, so deferred dialogs can now be
        // shown.
        stateSaved = false;
        // Shows a quick-order dialog deferred by endOrder. The flag is cleared first so the dialog
        // is shown only once.
        if (quickOrderPending && quickOrderDialog != null) {
            quickOrderPending = false;
            quickOrderDialog.show(getSupportFragmentManager(), QuickOrderDialog.class.getSimpleName());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops audio from both the bound service and the message list's own player when the
        // screen leaves the foreground.
        if (audioService != null){
            audioService.stopPlayer();
        }
        // 页面不可见时，停 播语音
        if (messageFragment != null && messageFragment.adapter != null) {
            messageFragment.adapter.stopPlayMusic();
        }
    }

    // 本地的AudioPlayService是否可用
    private boolean serviceBound = false;
    /**
     * Set from bindService's result in setUpView and cleared in onDestroy after unbinding.
     */
    private boolean audioBindRequested = false;
    /**
     * The cast to LocalBinder works only because AudioPlayService returns that binder type. On
     * connect, the service instance is handed to the message fragment when that fragment already
     * exists.
     */
    private ServiceConnection audioServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            // 获取Service的onBind方法所返回的LocalBinder对象
            AudioPlayService.LocalBinder localBinder = (AudioPlayService.LocalBinder) iBinder;
            // 调用LocalBinder中的getService方法来获取Service对象的实例
            audioService = localBinder.getService();
            // 标记服务已绑定
            serviceBound = true;
            if (messageFragment != null) {
                messageFragment.setAudioService(audioService);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared. audioService keeps its old reference, so onPause and
            // onDestroy still call stopPlayer on it.
            serviceBound = false;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding a connection that is not bound throws, so unbinding is guarded by the flag set
        // when bindService succeeds. The flag is reset so a second call does nothing.
        if (audioBindRequested) {
            unbindService(audioServiceConnection);
            audioBindRequested = false;
            serviceBound = false;
        }
        // Stops playback even after unbinding, because the audioService reference is still held.
        if(audioService != null){
            audioService.stopPlayer();
        }
        // Hides any loading indicator this activity showed, so it does not outlive the screen.
        LoadingUtils.showLoading(false,this);
        if (presenter != null) {
            // Detaches the view so that late presenter callbacks no longer reach this activity.
            presenter.detachView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 411 and 4101 are handled whatever the result code is. 411 makes the listeners
        // reload the user info through an event.
        if (requestCode == 411) {
            EventBus.getDefault().post(new LoadUserInfoEvent());
            return;
        }

        // 4101 applies the free-chat ticket as soon as that screen returns, regardless of its
        // result.
        if (requestCode == 4101) {
            applyFreeChatSkip();
            return;
        }

        // The remaining request codes act only when the launched screen reports RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 401 is the code goToPlaceOrder uses for PlaceOrderActivity. A
                // "continuePausedOrder" extra set to true asks for the continue-text-order prompt.
                case 401:
                    // 来自下单页面
                    if (data != null && data.getExtras().getBoolean("continuePausedOrder", false)) {
                        // 有暂停订单
                        EventBus.getDefault().post(new ShowContinueTextOrderEvent(null));
                    }
                    break;
                // 410 is the code toGiveGiftBag uses. After a gift is sent, the user info is
                // reloaded.
                case 410:
                    // 来自礼包赠送页面
                    presenter.loadUserInfo();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Passes the expand section's free_chat_skip value to the presenter's getFreeTicket. It needs
     * a loaded chat bean.
     */
    private void applyFreeChatSkip() {
        presenter.getFreeTicket(presenter.getChatBean().getExpand().getFree_chat_skip());
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // For peer uid "80000" the title is replaced with a fixed name and an analytics event is
        // tracked.
        if ("80000".equals(uid)) {
            title = "晨星客服";
            BinGoUtils.getInstances().track("松语", "松语_客服");
        }
        placeOrder = getIntent().getStringExtra("place_order");
        // A non-empty action makes bindChatBean open the reserve-order screen right away.
        action = getIntent().getStringExtra("action");
    }

    @Override
    protected void onUserInfoClick() {
        // 查看对方用户信息
        if (presenter.getChatBean() == null
                || !TextUtils.isEmpty(mainUid)
                || UserTypeUtils.isSystemAccount(Account.getInstance().getUid())
                || UserTypeUtils.isSystemAccount(uid)
                || UserTypeUtils.isServiceAccount(uid)
                || presenter.getChatBean().getExpand().isHighAssistance()) {
            return;
        }

        // For listener-type peers the inline info panel is toggled. For every other peer the full
        // profile page opens instead.
        if (UserTypeUtils.isListenerType(presenter.getChatBean().getUser().getType())) {
            userInfoIsShow(rlUserInfo.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else {
            startActivity(new Intent(this, NewZoneActivity.class)
                    .putExtra("uid", uid));
        }
    }

    @Override
    protected void onRightBtnClick() {
        showRightBtnWindow();
    }

    // 显示导航栏更多选项
    public void showRightBtnWindow() {
        // Closes the keyboard first, then refreshes every window field from the current bean so
        // the menu matches the latest follow and blacklist state.
        messageFragment.keyboardIsShow(false);
        moreWindow.setOriginalName(presenter.getChatBean().getUser().getOriginalName());
        moreWindow.setFollowText(presenter.isFocused());
        // Any isMyBlack value other than "0", including null or empty, marks the peer as
        // blacklisted in the menu.
        moreWindow.setBlacklisted(!"0".equals(presenter.getChatBean().getUser().getIsMyBlack()));
        moreWindow.setRemarkName(title);
        // The quiet-follow entry appears only when the account allows quiet following and the peer
        // is not followed yet.
        moreWindow.setFollowQuietVisible(Account.getInstance().getLoginBean().isFollowQuietLy() && !presenter.isFocused());
        moreWindow.show(vpContent);
    }

    @Override
    public void conciseView() {

    }

    /**
     * The complain icon is always shown. The full-screen hint popup appears only while the
     * "chat_complain" flag is unset, and a tap anywhere on it dismisses it.
     */
    private void showComplainPrompt() {
        ivComplain.setVisibility(View.VISIBLE);
        if (!SharePref.getInstance().getBoolean("chat_complain")) {
            complainPopup = new PopupWindow();
            View view = LayoutInflater.from(this).inflate(R.layout.item_complain_prompt, null);
            complainPopup.setContentView(view);
            complainPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            complainPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            complainPopup.setOutsideTouchable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    complainPopup.dismiss();
                }
            });
            complainPopup.showAtLocation(toolbarFl, Gravity.TOP, 0, 0);
            // Stored right after showing, so later bindings, including those after a restart, skip
            // the popup.
            SharePref.getInstance().setBoolean("chat_complain", true);
        }
    }

    /**
     * Shared tail of membershipView and averagePersonView. It shows the toolbar actions and order
     * bar, configures the more-options window, attaches the phone page and sets the title.
     */
    private void bindChatBean(ChatBean chatBean) {
        showComplainPrompt();
        ChatUserEntity chatUserEntity = chatBean.getUser();
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.drawable.btn_more_gray);
        rlOrderOperate.setVisibility(View.VISIBLE);
        {
            ChatBean tempBean = presenter.getChatBean();
            // The close-order entry is enabled when there has been at least one order and no gift
            // order. For example, a count of 2 without a gift enables it, and a count of 0
            // disables it.
            final int times = tempBean.getOrder().getOrderCount();
            moreWindow.setCloseOrderState(times >= 1 && !tempBean.hasGiftOrder(), times);
        }
        moreWindow.setUid(presenter.getChatBean().getUser().getUid());
        moreWindow.setDescribe(presenter.getChatBean().getUser().getDescribe());
        moreWindow.setCanOrderTipsVisible(chatBean.isListerner());
        showGiftIcon();
        showMoreShareTitle();
        // Attaches the phone page only once, even though bindChatBean runs on every reload.
        initPhoneFragment();

        // A medal level n uses icon index n-1. For example, "3" selects VIP_LEVEL_ICONS[2]. A
        // level of 0 or below gives a plain title.
        int vipLevel = MathUtils.toInt(chatBean.getUser().getMemberMedalType());
        if (vipLevel > 0) {
            setTitle(chatUserEntity.getUsername(), Const.VIP_LEVEL_ICONS[vipLevel - 1]);
        } else {
            setTitle(chatUserEntity.getUsername());
        }

        // Runs on every bind while action is set, which opens the reserve screen for the external
        // entry.
        if (!TextUtils.isEmpty(action)) {
            // 外部跳转过来 跳转预约订单
            onReserveClick();
        }
    }

    private void showMoreShareTitle() {
        if(messageFragment==null){
            return;
        }

        messageFragment.setMoreShareTitleVisiblity(true);
    }

    /**
     * Only ivGift is checked, so messageFragment itself must already exist here.
     */
    public void showGiftIcon(){
        if(messageFragment.ivGift==null){
            return;
        }
        messageFragment.ivGift.setVisibility(View.VISIBLE);
    }

    @Override
    public void membershipView(ChatBean chatBean) {
        ChatMembershipEntity chatMembershipEntity = chatBean.getMemberShip();

        if ("1".equals(chatBean.getUser().getIsJackaroo())) {
            Drawable image = getResources().getDrawable(R.drawable.icon_sxtb_im);
            image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
            tvTitle.setCompoundDrawables(null, null, image, null);
        }

        // setCompoundDrawables replaces the whole right drawable, so the studio tag wins when the
        // peer also has the first badge.
        if (!TextUtils.isEmpty(chatBean.getUser().getStoreId())) {
            Drawable image = getResources().getDrawable(R.drawable.icon_studio_tag_im);
            image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
            tvTitle.setCompoundDrawables(null, null, image, null);
        }

        ChatUserEntity chatUserEntity = chatBean.getUser();
        // On the first call only, the panel is hidden when the phone page (index 1) is current and
        // shown otherwise.
        if (!userInfoInitialized) {
            userInfoIsShow(vpContent.getCurrentItem() == 1 ? View.GONE : View.VISIBLE);
            userInfoInitialized = true;
        }

        rlUserInfo.setVisibility(View.VISIBLE);

        PicUtils.loadCircleHead(ivHead, 2, chatUserEntity.getUid());
        PicUtils.setUserLevel(chatBean.getUser().getIsV(), ivLevel);
        tvConcern.setText(chatUserEntity.getIsFocus() ? "已关注" : "+关注");
        tvListenedCount.setText(chatMembershipEntity.getListenedCount());
        tvAlreadySellTime.setText(chatMembershipEntity.getTotalTime());
        tvGradeNum.setText(chatMembershipEntity.getScore());

        // A comment count above zero shows the latest commenter's head, the comment text and
        // "评价(n)". Otherwise the head and count views are hidden and the text is centered.
        if (MathUtils.toInt(chatMembershipEntity.getCommentCount()) > 0) {
            PicUtils.loadCircleHead(ivEstimateHead, 1, chatMembershipEntity.getCommentUid());
            tvEstimate.setText(chatMembershipEntity.getCommentContent());
            tvEstimateNum.setText(String.format("评价(%s)", chatMembershipEntity.getCommentCount()));
            tvEstimate.setGravity(Gravity.LEFT);
        } else {
            ivEstimateHead.setVisibility(View.GONE);
            PicUtils.loadCircleHead(ivEstimateHead, 1, chatMembershipEntity.getCommentUid());
            tvEstimate.setGravity(Gravity.CENTER);
            tvEstimateNum.setVisibility(View.GONE);
        }

        // When isCommend is "1", the comment preview is replaced by the tag row with its match
        // tag.
        if ("1".equals(chatMembershipEntity.getIsCommend())) {
            tvEstimate.setVisibility(View.GONE);
            ivEstimateHead.setVisibility(View.GONE);
            flTag.setVisibility(View.VISIBLE);
            tvManBiPei.setVisibility(View.VISIBLE);
        }

        // A non-empty aptitude list shows the qualification tag. The divider vD appears only when
        // the match tag is also visible, so it sits between the two tags.
        if (!ListUtils.isEmpty(chatBean.getMemberShip().getAptitude())) {
            if (tvManBiPei.getVisibility() == View.VISIBLE) {
                vD.setVisibility(View.VISIBLE);
            }
            tvEstimate.setVisibility(View.GONE);
            ivEstimateHead.setVisibility(View.GONE);
            flTag.setVisibility(View.VISIBLE);
            tvZiZhiRenZheng.setVisibility(View.VISIBLE);
        }

        bindChatBean(chatBean);
    }

    @Override
    protected void openAptitudeImages() {
        startActivity(ViewPagerActivity.getStartIntent(this, presenter.getChatBean().getMemberShip().getAptitude()));
    }

    @Override
    public void averagePersonView(ChatBean chatBean) {
        rlUserInfo.setVisibility(View.GONE);
        bindChatBean(chatBean);
    }

    private void initPhoneFragment() {
        // Runs only once. A ViewPager page fragment restored by the FragmentManager carries the
        // tag "android:switcher:<pager id>:1", so that instance is reused when it exists instead
        // of adding a duplicate.
        if (phoneFragment == null) {
            phoneFragment = (NewChatPhoneFragment2) getSupportFragmentManager().findFragmentByTag("android:switcher:" + vpContent.getId() + ":1");
            if (phoneFragment == null)
                phoneFragment = new NewChatPhoneFragment2();
            phoneFragment.setChatBean(presenter.getChatBean());
            Bundle bundle = new Bundle();
            bundle.putString("uid", uid);
            phoneFragment.setArguments(bundle);
            adapter.addFragment(phoneFragment);
            // When the screen was opened for calling, it jumps to the phone page and asks it to
            // show the call choices.
            if (openPhonePage) {
                vpContent.setCurrentItem(1);
                EventBus.getDefault().post(new ShowCallSelectEvent());
            }
            // Page swiping is turned off while lockScroll is set.
            vpContent.setScanScroll(!lockScroll);
        }
    }

    /**
     * Blocked when either side has blacklisted the other. Otherwise the gift screen is started
     * with code 410 so onActivityResult reloads the user info.
     */
    public void toGiveGiftBag() {
        if (isBlack()) {
            ToastHelper.show("您已将对方加入黑名单,无法赠送礼物");
            return;
        }

        if (isBeBlack()) {
            ToastHelper.show("对方已设置隐私保护，您无法赠送礼物");
            return;
        }

        startActivityForResult(new Intent(this, GiftBagActivity.class)
                .putExtra("toUid", uid), 410);
    }

    /**
     * The type argument is sent under the "level" extra.
     */
    public void toEstimateActivity(String uid, String username, String orderId, String type) {
        Intent intent = new Intent(this, ServiceEstimateActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("username", username);
        intent.putExtra("orderId", orderId);
        intent.putExtra("level", type);
        startActivity(intent);
    }

    @Override
    public void selectPhone() {
        vpContent.setCurrentItem(1);
        hidePhoneHint();
    }

    @Override
    public void selectChat() {
        vpContent.setCurrentItem(0);
        hidePhoneHint();
    }

    /**
     * Makes tvPhoneHint visible only when the chat page (index 0) is current, and always writes
     * false to "action_has_show_phone_hint".
     */
    private void hidePhoneHint() {
        if (vpContent.getCurrentItem() == 0) {
            tvPhoneHint.setVisibility(View.VISIBLE);
        }
        SharePref.getInstance().setBoolean("action_has_show_phone_hint", false);
    }

    public void endOrderCallBack(ChatOrderEntity chatOrderEntity) {
        presenter.onOrderFinished(chatOrderEntity);
    }

    @Override
    public void setUserConcernStatus(String concernStatus) {
        tvConcern.setText(concernStatus);
        if ("已关注".equals(concernStatus)) {
            tvConcern.setTextColor(getResources().getColor(R.color.text_color_grey_9));
        } else {
            tvConcern.setTextColor(getResources().getColor(R.color.text_color_black_4));
        }
    }

    @Override
    public void setReserveOrderStatus(boolean canPlaceOrder, boolean canReserveOrder,boolean hidePlaceOrder, boolean showNewUserRead) {
         // 按是否可下单、可预约切换按钮
        if (canPlaceOrder && canReserveOrder) {
            layoutOrderButtons(true);
            if(!hidePlaceOrder) {
                tvPlaceOrder.setVisibility(View.VISIBLE);
                if (isNewUser() && showNewUserRead) {
                    tvNewUser.setVisibility(View.VISIBLE);
                }
            }else {
                tvPlaceOrder.setVisibility(View.GONE);
            }
            tvReserveOrder.setVisibility(View.VISIBLE);
        } else if (canReserveOrder) {
            layoutOrderButtons(false);

            // 隐藏立即下单，显示预约订单
            tvPlaceOrder.setVisibility(View.GONE);
            tvNewUser.setVisibility(View.GONE);
            tvReserveOrder.setVisibility(View.VISIBLE);
        } else {
            layoutOrderButtons(false);
            if(!hidePlaceOrder) {
                tvPlaceOrder.setVisibility(View.VISIBLE);
                if (isNewUser() && showNewUserRead) {
                    tvNewUser.setVisibility(View.VISIBLE);
                }
            }else {
                tvPlaceOrder.setVisibility(View.GONE);
            }
            tvReserveOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public void notFoundUser() {
        tvTitle.setText(presenter.getChatBean().getUser().getUsername());
        tvTopPrompt.setVisibility(View.VISIBLE);
        tvTopPrompt.setText("用户不存在");
        messageFragment.rlBottomBar.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickPlaceOrder(ClickPlaceOrderEvent event) {
        onPlaceOrderClick();
    }

    /**
     * When the peer can take reservations, the presenter checks the reserve state first, and
     * showReserveStateDialog's confirm then leads to goToPlaceOrder. The analytics event is
     * tracked on both paths.
     */
    public void openPlaceOrder() {
        if (isBlack()) {
            ToastHelper.show("您已将对方加入黑名单,无法下单");
            return;
        }

        if (isBeBlack()) {
            ToastHelper.show("对方已设置隐私保护，您无法下单");
            return;
        }

        if (presenter.getChatBean().getExpand().isCanReserve()) {
            placeReserveOrder();
        } else {
            goToPlaceOrder();
        }
        BinGoUtils.getInstances().track("portal_place_order", "");
    }

    private void placeReserveOrder() {
        presenter.checkReserveState();
    }

    @Override
    public void goToPlaceOrder() {
        Intent intent = new Intent(this, PlaceOrderActivity.class);
        intent.putExtra("user", new Gson().toJson(presenter.getChatBean().getUser()));
        intent.putExtra("member_set", new Gson().toJson(presenter.getChatBean().getMemberSet()));
        intent.putExtra("store_id", presenter.getChatBean().getUser().getStoreId());
        intent.putExtra("can_place_order", presenter.getChatBean().isChatOn());
        intent.putExtra("textOrderPaused", presenter.getChatBean().getOrder().isPause());
        intent.putExtra("param_from_new_style", isFromNewStyle);
        intent.putExtra("param_current_topic", currentTopic);
        intent.putExtra("param_version", version);
        intent.putExtra("param_groupServiceSwitch", presenter.getChatBean().getMemberShip().getGroupServiceSwitch());

        // The caller's "source" extra is forwarded as "extFrom" only when it is non-empty.
        String source=getIntent().getStringExtra("source");
        if(!TextUtils.isEmpty(source)){
            intent.putExtra("extFrom",source);
        }

        if (getIntent() != null && !TextUtils.isEmpty(placeOrder)) {
            intent.putExtra("place_order", placeOrder);
        }

        // label is optional, and the extra is omitted when it is null.
        if(presenter.getChatBean().getLabel() != null) {
            intent.putExtra("label", new Gson().toJson(presenter.getChatBean().getLabel()));
        }

        startActivityForResult(intent, 401);

    }

    @Override
    public void setHighAssistanceView() {
        rlUserInfo.setVisibility(View.GONE);
        tvMinimumPrice.setVisibility(View.GONE);
        tvPlaceOrder.setVisibility(View.GONE);
        tvReserveOrder.setVisibility(View.GONE);
        ivComplain.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        tvTopPrompt.setVisibility(View.GONE);
        EventBus.getDefault().post(new HighAssistanceEvent());
    }

    @Override
    public void showReserveStateDialog(String msg) {
        TipDialog dialog = TipDialog.newInstance(msg,
                true);
        dialog.setOnClickListener((dialogInterface, which) -> {
            goToPlaceOrder();
            dialogInterface.dismiss();
        });
        dialog.show(getSupportFragmentManager(),"ReserveStateDialog");
    }

    /**
     * Applies the same blacklist checks as openPlaceOrder, but starts the reserve screen without
     * asking for a result.
     */
    public void openReserveOrder() {
        if (isBlack()) {
            ToastHelper.show("您已将对方加入黑名单,无法下单");
            return;
        }

        if (isBeBlack()) {
            ToastHelper.show("对方已设置隐私保护，您无法下单");
            return;
        }

        Intent intent = new Intent(this, ReserveOrderActivity.class);
        intent.putExtra("user", new Gson().toJson(presenter.getChatBean().getUser()));
        intent.putExtra("member_set", new Gson().toJson(presenter.getChatBean().getMemberSet()));
        intent.putExtra("store_id", presenter.getChatBean().getUser().getStoreId());
        String source = getIntent().getStringExtra("source");
        if (!TextUtils.isEmpty(source)) {
            intent.putExtra("extFrom", source);
        }
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gotoVideo(GotoVideoEvent e) {
        ChatUserEntity serverUser = presenter.getChatBean().getUser();
        CallModel callModel = new CallModel(true, serverUser.getUid(), serverUser.getUsername(), e.getCallParam(), "1", serverUser.getRemarkToMe());
        presenter.startCall(callModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gotoCall(GotoCallEvent e) {
        ChatUserEntity serverUser = presenter.getChatBean().getUser();
        CallModel callModel = new CallModel(true, serverUser.getUid(), serverUser.getUsername(), e.getCallParam(), "0", serverUser.getRemarkToMe());
        callModel.setmState(e.getState());
        callModel.setAudioType("0");  //传值是本地语音还是平台语音
        presenter.startCall(callModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpIntroduce(GotoIntroduceEvent e) {
        if (Account.getInstance().getUid() != null
                && (Account.getInstance().getUid().equals(Account.getInstance().getSubuid()) || "0".equals(Account.getInstance().getSubuid()))
                && TextUtils.isEmpty(Account.getInstance().getMobile())) {
            startActivity(SimpleWebActivity.getStartIntent(this, NetworkUtil.appendParam(SimpleWebActivity.URLConst.HELP_PROTECT_URL, "mobile", "0")));
        } else {
            startActivity(SimpleWebActivity.getStartIntent(this, NetworkUtil.appendParam(SimpleWebActivity.URLConst.HELP_PROTECT_URL, "mobile", "1")));
        }
    }

    @Override
    public void concerClick() {
        if(getChatBean().getUser().getIsFocus() || !Account.getInstance().getLoginBean().isFollowQuietLy()){
            presenter.toggleFocus();
        }else {
            DialogBuilder.createSingleChoiceDialog(this, getChatBean().getUser().getUsername(), R.array.focus_op, new DialogBuilder.SingleChoiceCallBack() {
                @Override
                public void onChoice(int whichButton, String str) {
                    if(whichButton == 0){
                        presenter.toggleFocus();
                    }else {
                        presenter.sendQuietFocus();
                    }
                }
            }, "").show();
        }
    }

    /**
     * Same rule as concerClick but without the dialog: when quiet following applies, the quiet
     * follow is sent straight away.
     */
    public void quietFocusClick() {
        if(getChatBean().getUser().getIsFocus() || !Account.getInstance().getLoginBean().isFollowQuietLy()){
            presenter.toggleFocus();
        }else {
            presenter.sendQuietFocus();
        }
    }

    @Override
    protected void openComment() {
        if (TextUtils.isEmpty(presenter.getChatBean().getMemberShip().getCommentContent())
                || "暂无评价".equals(presenter.getChatBean().getMemberShip().getCommentContent())) {

        } else {
            BinGoUtils.getInstances().track("portal_comment", "songyu_comment");
            startActivity(UserCommentActivity.getstartIntent(this, uid));
        }
    }

    public String getPleceOrder() {
        return placeOrder;
    }

    // 下单按钮（下单|继续下单|赠送礼物|结束订单）
    @Override
    protected void onPlaceOrderClick() {
        if (getChatBean().getExpand() != null && getChatBean().getExpand().isApplyCancelListener()) {
            ToastHelper.show("倾听者暂不接单");
            return;
        }

        // Ignores taps within 1000 ms of the last accepted one. For example, taps at t and t+600
        // run once, and a tap at t+1200 runs again.
        if (System.currentTimeMillis() - lastClickTime > 1000) { // 防止重复点击
            lastClickTime = System.currentTimeMillis();
            // 406 and 407 open ordering, 408 opens the gift bag and 412 asks to end the order.
            // Every other status, 409 included, is only logged over the socket.
            switch (orderStatus) {
                case 406:
                case 407:
                    openPlaceOrder();
                    break;
                case 408:
                    toGiveGiftBag();
                    break;
                case 412:
                    presenter.showEndOrderDialog();
                    break;
                default:
                  SocketUtil.getInstance().sendLog(uid, 2,"orderStatus: " + orderStatus);
                    break;
            }
        }
    }

    // 预约按钮
    @Override
    protected void onReserveClick() {
        openReserveOrder();
    }

    // 订单按钮文本显示
    @Override
    public void setPlaceOrderStatus(int status) {
        orderStatus = status;
        tvPlaceOrder.setVisibility(View.VISIBLE);
        tvReserveOrder.setVisibility(View.GONE);
        tvPlaceOrder.setBackgroundDrawable(getResources().getDrawable(R.drawable.betn_msxd_im));
        switch (status) {
            case 406:
                tvPlaceOrder.setText("马上下单");
                // For a new user, the badge shows for 10000 ms and the per-account "chatTip" flag
                // is saved, so isNewUser is false from then on.
                if (isNewUser()) {
                    tvNewUser.setVisibility(View.VISIBLE);
                    tvNewUser.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvNewUser.setVisibility(View.GONE);
                        }
                    }, 10000);
                    SharePref.getInstance().setBoolean(Account.getInstance().getUid() + "chatTip", true);
                }

                break;
            case 407:
                tvPlaceOrder.setText("继续下单");
                break;
            case 408:
                tvPlaceOrder.setText("与TA通话");
                tvPlaceOrder.setBackgroundDrawable(getResources().getDrawable(R.drawable.betn_ytth_im));
                break;
            case 409:
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                tvPlaceOrder.setVisibility(View.INVISIBLE);
                break;
            case 412:
                tvPlaceOrder.setText("结束订单");
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh ConstraintSet and applies it to rlOrderOperate. Both buttons are aligned to
     * ivMessage vertically, and reserve is pinned to the parent's end.
     */
    private void layoutOrderButtons(boolean showBoth) {
        ConstraintSet set = new ConstraintSet();
        set.connect(tvPlaceOrder.getId(), ConstraintSet.TOP, ivMessage.getId(), ConstraintSet.TOP, UIUtils.dp2px(5));
        set.connect(tvPlaceOrder.getId(), ConstraintSet.BOTTOM, ivMessage.getId(), ConstraintSet.BOTTOM);

        set.connect(tvReserveOrder.getId(), ConstraintSet.TOP, ivMessage.getId(), ConstraintSet.TOP, UIUtils.dp2px(5));
        set.connect(tvReserveOrder.getId(), ConstraintSet.BOTTOM, ivMessage.getId(), ConstraintSet.BOTTOM);
        //将预约放在最右边
        set.connect(tvReserveOrder.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        // Side by side, each button is fixed at 65x30 dp with 11sp text, and place sits 10 dp left
        // of reserve. The single-button layout uses wrap_content and 14sp.
        if (showBoth) {
            // 下单按钮在预约下单按钮左边
            set.connect(tvPlaceOrder.getId(), ConstraintSet.END, tvReserveOrder.getId(), ConstraintSet.START, UIUtils.dp2px(10));
            set.constrainHeight(tvPlaceOrder.getId(), UIUtils.dp2px(30));
            set.constrainWidth(tvPlaceOrder.getId(), UIUtils.dp2px(65));
            tvPlaceOrder.setTextSize(11);

            set.constrainHeight(tvReserveOrder.getId(), UIUtils.dp2px(30));
            set.constrainWidth(tvReserveOrder.getId(), UIUtils.dp2px(65));
            tvReserveOrder.setTextSize(11);
        } else {
            // 下单按钮靠右显示
            set.connect(tvPlaceOrder.getId(), ConstraintSet.END, tvReserveOrder.getId(), ConstraintSet.START);
            set.constrainHeight(tvPlaceOrder.getId(), ConstraintSet.WRAP_CONTENT);
            set.constrainWidth(tvPlaceOrder.getId(), ConstraintSet.WRAP_CONTENT);
            tvPlaceOrder.setTextSize(14);

            set.constrainHeight(tvReserveOrder.getId(), ConstraintSet.WRAP_CONTENT);
            set.constrainWidth(tvReserveOrder.getId(), ConstraintSet.WRAP_CONTENT);
            tvReserveOrder.setTextSize(14);
        }
        set.applyTo(rlOrderOperate);
    }


    /**
     * Reads the per-account "chatTip" flag, which defaults to false. The user counts as new until
     * setPlaceOrderStatus(406) stores true.
     */
    private boolean isNewUser() {
        String chatTip = SharePref.getInstance().getBoolean(Account.getInstance().getUid() + "chatTip", false) + "";
        return !Boolean.valueOf(chatTip);
    }

    @Override
    public void setEtContentHint(String hint) {
        messageFragment.etContent.setHint(hint);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTopPrompt(UpdateTopPromptEvent updateTopPromptEvent) {
        setTopPrompt(updateTopPromptEvent.getPrompt());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateChatBean(UpdateChatBeanEvent updateChatBeanEvent) {
        pbLoading.setVisibility(View.GONE);
        String flag = updateChatBeanEvent.chatBean.getExpand().getHighCustomAid();
        if(llSend != null) {
            if (flag.equals("1")) {
                llSend.setVisibility(View.VISIBLE);
            } else {
                llSend.setVisibility(View.GONE);
            }
        }

        if(flag.equals("1")) {
            if(ivComplain != null) {
                ivComplain.setVisibility(View.GONE);
            }
            if(ivRight != null) {
                ivRight.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does nothing until the bean loads. A seller applies to end the order, while a buyer ends it
     * and goes on to the estimate flow with the current order id and service type.
     */
    public void closeOrder() {
        ChatBean bean = presenter.getChatBean();
        if(bean != null){
            if(bean.isSeller()){
                presenter.applyEndOrder(getCurrentOrderId());
            }else{
                presenter.endOrderAndEstimate(getCurrentOrderId(),
                        bean.getUser().getUid(),
                        bean.getUser().getUsername(),
                        getCurrentServiceType(),
                        bean.getUser().getIsV());
            }
        }
    }

    public ChatBean getChatBean() {
        return presenter.getChatBean();
    }

    /**
     * A non-empty video order id wins over the call id, and the call id wins over the text id. For
     * example, text "A", call "B" and empty video give "B". With no bean, or all ids empty, it
     * returns "".
     */
    private String getCurrentOrderId(){
        String orderId = "";
        ChatBean bean = presenter.getChatBean();
        if(bean != null){
            orderId = bean.getOrder().getTextOrder().getId();
            String callOrderId = bean.getOrder().getCallOrder().getId();
            String videoOrderId = bean.getOrder().getVideoOrder().getId();
            if(TextUtils.isEmpty(orderId)){
                orderId = "";
            }

            if(!TextUtils.isEmpty(callOrderId)){
                orderId = callOrderId;
            }

            if(!TextUtils.isEmpty(videoOrderId)){
                orderId = videoOrderId;
            }
        }
        return orderId;
    }

    /**
     * Uses the same video > call > text priority as getCurrentOrderId, but for the service type.
     */
    private String getCurrentServiceType(){
        String serviceType = "";
        ChatBean bean = presenter.getChatBean();
        if(bean != null){
            serviceType = bean.getOrder().getTextOrder().getServiceType();
            String callType = bean.getOrder().getCallOrder().getServiceType();
            String videoType = bean.getOrder().getVideoOrder().getServiceType();
            if(TextUtils.isEmpty(serviceType)){
                serviceType = "";
            }

            if(!TextUtils.isEmpty(callType)){
                serviceType = callType;
            }

            if(!TextUtils.isEmpty(videoType)){
                serviceType = videoType;
            }
        }
        return serviceType;
    }

    @Override
    public void setTopPrompt(String topPrompt) {
        if (TextUtils.isEmpty(topPrompt)) {
            tvTopPrompt.setVisibility(View.GONE);
        } else {
            tvTopPrompt.setVisibility(View.VISIBLE);
            tvTopPrompt.setText(topPrompt);
        }
    }

    @Override
    public void setTopPromptBg(int bgId) {
        if (bgId == 0) {
            tvTopPrompt.setTextColor(getResources().getColor(R.color.text_color_green_8));
        } else {
            tvTopPrompt.setTextColor(getResources().getColor(R.color.white));
            tvTopPrompt.setBackgroundResource(bgId);
        }
    }

    private int chatMode = 0;

    @Override
    public void showTopAnimation() {
        ChatBean bean = presenter.getChatBean();
        if (bean == null || bean.getUser() == null) {
            return;
        }

        String titleType = bean.getUser().getTitleType();

        // 同步对方状态到消息页
        messageFragment.setupTitleType(titleType);

        int bgId;
        switch (titleType) {
            // 通话中
            case "3":
            case "7":
            case "10":
                ivStatus.setImageResource(R.drawable.icon_tonghuazhong);
                bgId = 1;
                break;

            // 休息中
            case "9":
            case "4":
                ivStatus.setImageResource(R.drawable.icon_xiuxizhong);
                bgId = 1;
                break;

            // 忙碌中
            case "8":
                ivStatus.setImageResource(R.drawable.icon_manluzhong);
                bgId = 1;
                break;

            default:
                bgId = 0;
                break;
        }

        tvStatusTop.setText(String.format("对方%s...", bean.getUser().getTitleText()));
        if (bgId != 0 && !statusAnimShown) {
            llStatusTop.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playStatusAnimation();
                }
            }, 300);
        }
    }

    /**
     * Slides the banner down by its own height over 1000 ms with deceleration, waits 300 ms, then
     * slides it back over 1000 ms. The flag is set when it starts, so later status updates do not
     * replay it.
     */
    private void playStatusAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(llStatusTop, "translationY", 0, llStatusTop.getHeight());
        animator.setDuration(1000);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                llStatusTop.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ObjectAnimator.ofFloat(llStatusTop, "translationY", llStatusTop.getHeight(), 0).setDuration(1000).start();
                    }
                }, 300);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        statusAnimShown = true;
    }

    @Override
    public void setCallMinPrice(String callMinPrice) {
        if (TextUtils.isEmpty(callMinPrice)) {
            tvMinimumPrice.setVisibility(View.INVISIBLE);
        } else {
            tvMinimumPrice.setVisibility(View.VISIBLE);
            tvMinimumPrice.setText(callMinPrice);
        }
    }

    // 列表滑动时显示或隐藏用户信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listViewSlide(ShowUserInfoEvent showUserInfoEvent) {
        if (UserTypeUtils.isListenerType(presenter.getChatBean().getUser().getType())) {
            userInfoIsShow(showUserInfoEvent.isShow() ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editViewClick(EditViewClickEvent editViewClickEvent) {
        // 接单或抢单中 不需要隐藏
        if (Account.getInstance().isTalkerOrApplying() && presenter.getChatBean().isTalker() && presenter.getChatBean().getOrder().isEmptyOrder()) {
            // keep
        } else {
            userInfoIsShow(View.GONE);
        }
    }

    /**
     * Has no threadMode, so EventBus runs it on the posting thread. It posts the peer uid and the
     * typed invite to "app/groupService/invite". On success the returned users are stored as the
     * order's invite list and UpdateChatBeanEvent is rebroadcast, which updateChatBean here also
     * receives. Errors are only logged.
     */
    @Subscribe
    public void inviteToCall(InviteToCallEvent event) {
        HashMap<String, String> params = new HashMap<>();
        params.put("serve_uid", uid);
        params.put("invite", event.getInputText());
        addToSubscriptions(dataManager.post("app/groupService/invite", params, ChatOrderInfoEntity.UserInfo.class)
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleInviteInfo((ChatOrderInfoEntity.UserInfo) o);
                    }

                    @Override
                    public void onCompleted() {
                        Log.i(TAG, "onCompleted() called");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.i(TAG, "onError() called with: e = [" + throwable + "]");
                    }

                    private void handleInviteInfo(ChatOrderInfoEntity.UserInfo userInfo) {
                        Log.i(TAG, "onNext() called with: user = [" + userInfo + "]");
                        getChatBean().getOrder().setInvite_list(userInfo.userInfo);
                        EventBus.getDefault().post(new UpdateChatBeanEvent(getChatBean()));
                    }
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addNewMessageByBusEvent(BusEvent.ChatPrompt chatPrompt) {
        if(!uid.equals(chatPrompt.getUid()) || !isLoadFinish){
            return;
        }
        
        ChatOrderInfoEntity order = presenter.getChatBean().getOrder();
        switch (chatPrompt.getType()) {
            case "order_payed_call_seller":
                EventBus.getDefault().post(new LoadUserInfoEvent(null));
                break;
            case "show_my_order":
                EventBus.getDefault().post(new LoadUserInfoEvent(null));
                break;
            case "gift_over_msg":
                EventBus.getDefault().post(new LoadUserInfoEvent(null));
                break;
            // Finishes the text order only when one exists and its id matches the prompt's order
            // id, so a stale hangup for an older order is ignored.
            case "order_text_hangup":
                ChatOrderEntity chatOrderEntity = order.getTextOrder();
                if ((!chatOrderEntity.isEmptyOrder()) && chatOrderEntity.getId().equals(chatPrompt.getOrderId())) {
                    presenter.onOrderFinished(chatOrderEntity);
                }
                break;
            case "server_talking_black_add":
                EventBus.getDefault().post(new LoadUserInfoEvent(null));
                break;
            case "server_talking_black_del":
                EventBus.getDefault().post(new LoadUserInfoEvent(null));
                break;
            // Shows the typing text in the title, and notifyInputting restores the real title
            // after input stops.
            case "edit_inputting":
                tvTitle.setText("对方正在输入...");
                lastInputEventTime = System.currentTimeMillis();
                notifyInputting();
                break;
        }
    }

    /**
     * The first call builds the Observable. Subscribing runs OnSubscribe at once on this thread,
     * which stores the emitter in inputSubscriber before it is used below. Each typing prompt
     * emits the title, and debounce passes it on, back on the main thread, only after 2 seconds
     * without another prompt. For example, prompts at 0 s and 1.5 s restore the title at about 3.5
     * s.
     */
    private void notifyInputting() {
        if(null == inputSubscriber){
            presenter.addToSubscriptions(Observable.create(new Observable.OnSubscribe() {
                @Override
                public void call(Object o) {
                    setInputSubscriber((Subscriber<? super String>) o);
                }

                public void setInputSubscriber(Subscriber<? super String> subscriber) {
                    inputSubscriber = subscriber;
                }
            }).debounce(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
                @Override
                public void call(Object o) {
                   onInputting((String) o);

                }

                public void onInputting(String str) {
                    Log.d("cmd_inputting", "call: ");
                    tvTitle.setText(title);
                }
            }));
        }

        Log.d("cmd_inputting", "addNewMessageByBusEvent: start");
        if (!inputSubscriber.isUnsubscribed()) {
            inputSubscriber.onNext(title);
        }
    }

    /**
     * Null, empty or "0" means the peer has not blocked this account. Any other value means
     * blocked.
     */
    public boolean isBeBlack() {
        ChatUserEntity userEntity = presenter.getChatBean().getUser();
        if (TextUtils.isEmpty(userEntity.getIsMyBeBlack()) || "0".equals(userEntity.getIsMyBeBlack())) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same rule as isBeBlack, applied to this account's own blacklist field.
     */
    public boolean isBlack() {
        ChatUserEntity userEntity = presenter.getChatBean().getUser();
        if (TextUtils.isEmpty(userEntity.getIsMyBlack()) || "0".equals(userEntity.getIsMyBlack())) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean isTitleFixed() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLoading(LoadingShowEvent lse) {
        if (lse.show) {
            showLoading(lse.what);
        } else {
            hideLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGotoCallPrompt(ShowGotoCallPromptEvent event) {
        DialogBuilder.createTipDialog(this, null, "约好时间就快通话吧", "好的", "", null).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDescribe(RemarkSuccessEvent event) {
        if (moreWindow != null) {
            moreWindow.setDescribe(event.getDescribe());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void endOrder(BusEvent.OrderEndedEvent orderEndedEvent) {
        if (isLoadFinish) {
            ChatOrderInfoEntity order = presenter.getChatBean().getOrder();
            if (Account.getInstance().getUid().equals(order.getBuy_uid())) {
                if("1".equals(orderEndedEvent.getShowContinueOrderDialog()))
                {
                    // A new dialog is built for each event and replaces the previous reference, so
                    // a deferred show in onResume uses the latest one.
                    quickOrderDialog = QuickOrderDialog.newInstance(presenter.getChatBean().getMemberSet(),
                            presenter.getChatBean().getUser(),
                            getIntent().getStringExtra("source"),
                            isFromNewStyle,
                            currentTopic,
                            version,
                            placeOrder);
                    quickOrderDialog.setOnCloseListener(() -> {
                        hasShowQuickOrderDialog = false;
                        startActivity(ServiceEstimateActivity.getStartIntent(orderEndedEvent.getOrderID(), order.getSell_uid(), this));
                    });
                    quickOrderDialog.setOnGoPayListener(() -> hasShowQuickOrderDialog = false);
                    // Shows now when no quick-order dialog is up and the state is not saved. After
                    // onSaveInstanceState the show is deferred to onResume. When one is already
                    // showing, this event shows nothing.
                    if(!hasShowQuickOrderDialog && !stateSaved) {
                        quickOrderDialog.show(getSupportFragmentManager(), QuickOrderDialog.class.getSimpleName());
                        hasShowQuickOrderDialog = true;
                    }else if(stateSaved)
                    {
                        quickOrderPending = true;
                    }
                }
                else
                {
                    startActivity(ServiceEstimateActivity.getStartIntent(orderEndedEvent.getOrderID(), order.getSell_uid(), this));
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // From here on, DialogFragment shows are deferred, because committing after the state is
        // saved would throw.
        stateSaved = true;
    }


    /**
     * Each callback tracks an analytics event first. A blacklist change writes the new status into
     * the chat bean, so isBlack and the next menu refresh see it at once.
     */
    private final ChatMoreWindow.WindowOperate moreWindowOperate = new ChatMoreWindow.WindowOperate() {
        @Override
        public void onBlacklistStatusChanged(String status) {
            BinGoUtils.getInstances().track("IM聊天", "导航栏_加入黑名单");
            presenter.getChatBean().getUser().setIsMyBlack(status);
        }

        @Override
        public void onFollowClick() {
            BinGoUtils.getInstances().track("IM聊天", "导航栏_关注");
            presenter.toggleFocus();
        }

        @Override
        public void onCanOrderChanged(boolean canOrder) {
            BinGoUtils.getInstances().track("IM聊天", "导航栏_可接单提醒");
            // Only turning the reminder on calls the presenter, and turning it off sends nothing.
            if (canOrder) {
                presenter.checkCanOrderTips();
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBuyTipsDialog(ShowBuyTipsEvent showBuyTipsEvent) {
        if (presenter.getChatBean().isTalker()) {
            return;
        }
        buyTipsDialog = DialogBuilder.createBuyTipsDialog(this, presenter.getChatBean().isChatOn(), presenter.getChatBean().getUser().getUid(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹出下单选择框
                onPlaceOrderClick();
                if (buyTipsDialog != null) {
                    buyTipsDialog.dismiss();
                }
            }
        });
        buyTipsDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLeaveDialog(ShowLeaveDialogEvent showLeaveDialogEvent) {
        new ToLeaveMessageDialog(this, uid).show();
    }
}
