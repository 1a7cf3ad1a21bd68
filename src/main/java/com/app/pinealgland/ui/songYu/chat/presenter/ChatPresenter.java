/*
 * Drives the single-chat screen. On attach it reads the peer uid and other intent extras, then
 * loads the peer's chat info into chatBean. Each loaded bean picks the view layout, the order bar,
 * the local tip messages and the entry report. EventBus handlers and public methods send Rx
 * requests through the injected data managers, registered with addToSubscriptions, and the replies
 * toast, reload or start other screens. Local messages are built as if received from serveUid and
 * only inserted into the activity's message fragment. bindView, reached through onAttachView, must
 * run before anything uses serveUid, and onDetachView undoes its global uid and EventBus
 * registration.
 */
package com.app.pinealgland.ui.songYu.chat.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.activity.ServiceEstimateActivity;
import com.app.pinealgland.data.DataManager;
import com.app.mitarix.data.entity.ChatBean;
import com.app.mitarix.data.entity.ChatExpandEntity;
import com.app.mitarix.data.entity.ChatMembershipEntity;
import com.app.pinealgland.data.entity.ChatOrderEntity;
import com.app.pinealgland.data.entity.ChatOrderInfoEntity;
import com.app.pinealgland.data.entity.ChatUserEntity;
import com.app.mitarix.data.entity.ImSuitUpdateEvent;
import com.app.pinealgland.data.entity.MessageEncourage;
import com.app.pinealgland.data.entity.OrderTurnPromptEvent;
import com.app.pinealgland.data.entity.ReserveStateBean;
import com.app.pinealgland.data.entity.RightNowSearchEntity;
import com.app.pinealgland.event.ConfideTranOrderEvent;
import com.app.pinealgland.event.EndTextOrderEvent;
import com.app.pinealgland.event.GreetInToImEvent;
import com.app.pinealgland.event.LoadUserInfoEvent;
import com.app.pinealgland.event.ProtocolEvent;
import com.app.pinealgland.event.UpdateChatBeanEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.listener.view.ConfideLoadingActivity;
import com.app.pinealgland.ui.listener.view.TurnOrderLoadingActivity;
import com.app.pinealgland.ui.mine.order.view.MyOrderActivity;
import com.app.pinealgland.ui.mine.view.EncourageActivity;
import com.app.pinealgland.ui.mine.view.TurnOrderCategoryActivity;
import com.app.pinealgland.ui.songYu.chat.view.ChatActivity;
import com.app.pinealgland.ui.songYu.chat.view.ChatView;
import com.app.pinealgland.ui.songYu.chat.view.NotFoundUserActivity;
import com.app.pinealgland.ui.songYu.chat.view.SingleChatAcitity;
import com.app.pinealgland.ui.songYu.complain.view.ComplainActivity;
import com.app.mitarix.utils.AiPaiReportUtil;
import com.app.pinealgland.widget.dialog.PromptDialog;
import com.app.pinealgland.widget.dialog.QuickOrderDialog;
import com.base.pinealgland.entity.FinishOrderBean;
import com.base.pinealgland.entity.MessageWrapper;
import com.base.pinealgland.greendao.UserModel;
import com.base.pinealgland.network.BaseDataManager;
import com.base.pinealgland.network.HttpAPIException;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.DialogCallBack;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.StringUtils;
import com.base.pinealgland.util.TimeUtils;
import com.base.pinealgland.util.UserTypeUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.mitarix.call.SGCall_V2;
import com.mitarix.call.entity.model.CallModel;
import com.mitarix.call.event.ClickPlaceOrderEvent;
import com.mitarix.msg.SGMessage;
import com.mitarix.msg.SG_HX_Message;
import com.mitarix.msg.event.ChatModelFirstLoadEvent;
import com.mitarix.msg.event.EncourageEvent;
import com.mitarix.msg.event.MessageEvent;
import com.mitarix.msg.event.OrderTurnEvent;
import com.tencent.mars.xlog.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 聊天Presenter
 *
 */

public class ChatPresenter extends BasePresenter {

    private static final String TAG = "ChatPresenter";

    /**
     * Filled by the application component inside the constructor, so the managers are null until
     * that inject call returns.
     */
    @Inject
    DataManager dataManager;
    @Inject
    BaseDataManager baseDataManager;
    @Inject
    SGCall_V2 sgCall;

    /**
     * Host screen, cast from the constructor's Activity; many methods read its public fields
     * (title, messageFragment, version, currentTopic, isFromNewStyle) and start or finish
     * activities through it.
     */
    private SingleChatAcitity activity;
    /**
     * Holds the latest reply of loadUserInfo and is replaced wholesale in handleChatBean; order,
     * user and expand data everywhere else come from it, so code run before the first reply sees
     * this empty bean.
     */
    private ChatBean chatBean           = new ChatBean();

    private ChatView     chatView;
    /**
     * Peer uid from the "uid" extra, set during bindView; used as the request key, to filter
     * first-load events and as the sender of every local message.
     */
    private String serveUid;
    /**
     * huodongType, when non-empty and not "0", makes refreshChatView post a place-order click;
     * huodongId is sent to the server as isActivity.
     */
    private String huodongType;
    private String huodongId;
    private String extFrom;
    private String fromAd;
    /**
     * Complaint text and picture URLs from the intent, posted as chat messages by
     * sendComplainContent once the "80000" chat has loaded.
     */
    private String complainContent;
    private ArrayList<String> complainPics;

    /**
     * -1 means idle; onFirstLoad stores the local history count here, sendLocalMessages only acts
     * when it is 0, and then resets it to -1.
     */
    private int localMsgState = -1;
    /**
     * Expand section of the last loaded bean, set by sendSystemTips; sendLocalMessages needs it
     * non-null, so the intro messages wait for both the first history load and the first user info
     * reply, whichever comes last.
     */
    private ChatExpandEntity chatExpand = null;
    //是否已经发送了文字直聊提示 Tips
    private boolean hasSentTextPauseMsg = false;
    //是否已经发送了即刻搜索到的订单提示 Tips
    private boolean hasSentRightNowTip  = false;
    //是否已经发送了常用服务 Tips
    private boolean hasSentCommonService = false;
    private boolean greetHandled = false; // 首次进IM后的问候，阻止其他来源首次进IM上报
    private boolean pendingGreetReport = false; // 延迟上报，等titleType加载完成后上报

    @Override
    public void onAttachView(MvpView view) {
        // Delegates to bindView, which reads extras, fires the first user info request and
        // registers for events, in that order.
        bindView((ChatView)view);
    }

    public ChatPresenter(Activity activity) {
        // The activity must be a SingleChatAcitity, otherwise this cast throws ClassCastException.
        this.activity = (SingleChatAcitity) activity;
        AppApplication.getComponent().inject(this);
    }

    public void bindView(ChatView chatView){
        this.chatView = chatView;
        // Extras must be read first because loadUserInfo puts serveUid, fromAd, huodongId and
        // extFrom into its request.
        readIntentExtras();
        loadUserInfo();
        // Registration delivers any sticky GreetInToImEvent at once; each bindView must be paired
        // with onDetachView, since EventBus refuses to register the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    /**
     * 获取数据加载结果
     * @return 数据加载结果
     */
    public ChatBean getChatBean() {
        return chatBean;
    }

    @Subscribe( threadMode = ThreadMode.MAIN)
    public void onEncourageEvent(EncourageEvent encourageEvent) {
        jumpEncourage(encourageEvent.getUid());
    }

    /**
     * 点击即刻检索订单转单，如果客服在线，跳转到在线客服
     * @param event 即刻检索的转单消息
     */
    public void openCustomerService(ConfideTranOrderEvent event){
        // Builds a four-line order summary and opens a new chat with uid "80000", passing the
        // summary as the complaint-content extra; when that chat loads, sendComplainContent posts
        // it as the first text message. This screen is then finished.
        String orderInfo = String.format(Locale.CHINA, "订单号：%s\n订单：%s\n擅长话题：%s\n性别：%s",
                event.getOrderId(), event.getOrderType(), event.getTheme(), event.getSex());
        Intent intent = new Intent(activity, SingleChatAcitity.class);
        intent.putExtra("uid", "80000");
        intent.putExtra("title", "示例客服");
        intent.putExtra(ComplainActivity.ARG_CONTENT, orderInfo);
        activity.startActivity(intent);
        activity.finish();
    }

    public String getExtFrom(){
        return extFrom;
    }

    /**
     * 即刻搜索的转人工事件
     * @param event 即刻搜索的转单消息
     */
    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onConfideTranOrder(final ConfideTranOrderEvent event) {

        // The main spinner is shown on subscribe and hidden in both the result and the error
        // handler.
        addToSubscriptions(dataManager.rightNowTalkTransOrder(event.getOrderId())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        ((ChatView) getMvpView()).showMainLoading(true);
                    }
                })
                .subscribe(new Action1<JSONObject>() {
                    @Override
                    public void call(JSONObject jsonObject) {
                        handleResponse(jsonObject);
                    }
                    private void handleResponse(JSONObject object) {

                        ((ChatView) getMvpView()).showMainLoading(false);
                        // The server message is toasted whatever the code; only code 0 goes on to
                        // routing.
                        ToastHelper.show(object.optString("msg"));
                        if (object.optInt("code") == 0) {
                            JSONObject data = object.optJSONObject("data");
                            // An online service opens its chat straight away; otherwise the
                            // waiting screen starts with a time value of 2 * 60 * 1000 = 120000
                            // ms.
                            if (data != null && MathUtils.isTrue(data.optString("isOnline"))) {
                                openCustomerService(event);
                            } else {
                                activity.startActivity(ConfideLoadingActivity.getStartIntent(activity, event.getOrderId(), 1, 0, 2 * 60 * 1000, true));
                            }
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }
                    private void handleError(Throwable e) {
                        ((ChatView) getMvpView()).showMainLoading(false);
                        ToastHelper.show("网络异常");
                    }
                }));
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onOrderTurn(final OrderTurnEvent event) {
        final String orderId = event.getOrderId();
        // The request runs on the IO scheduler and the reply is handled on the main thread.
        addToSubscriptions(dataManager.orderTurn(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastHelper.show("请求失败，请重试");
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        handleResponse(jsonObject);
                    }

                    private void handleResponse(JSONObject object) {
                        try {
                            // A missing code counts as -1, a failure; getString throws when "msg"
                            // is absent, which lands in the catch and shows the generic retry
                            // toast.
                            if (object.optInt("code", -1) != 0) {

                                String msg = object.getString("msg");
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastHelper.show(msg);
                                } else {
                                    ToastHelper.show("请求失败");
                                }
                                return;
                            }

                            JSONObject data = object.getJSONObject("data");
                            if (data != null) {
                                // isMulti "1" opens the order list with the current order's seller
                                // uid; any other value, or none, chooses between the search
                                // waiting screen and the category picker.
                                String isMulti = data.getString("isMulti");
                                if (TextUtils.isEmpty(isMulti) || !"1".equals(isMulti)) {
                                    JSONObject search = data.optJSONObject("search");
                                    if (search != null) {
                                        String isSearch = search.optString("isSearch");
                                        if (MathUtils.isTrue(isSearch)) {
                                            // restTime arrives in seconds and is turned into
                                            // milliseconds, e.g. 90 becomes 90000.
                                            int round = search.optInt("round", 0);
                                            long restTime = search.optLong("restTime", 0);
                                            startTurnOrderLoading(search.optString("orderId", ""), round, restTime * 1000);
                                        } else {
                                            // Without an active search, or without a search block
                                            // at all, the category picker opens for the order id
                                            // in data; both targets finish this screen.
                                            String orderId = data.getString("orderId");
                                            startTurnOrderCategory(orderId);
                                        }
                                    } else {
                                        String orderId = data.getString("orderId");
                                        startTurnOrderCategory(orderId);
                                    }
                                } else {
                                    activity.startActivity(MyOrderActivity.getStartIntent(activity, true, getChatBean().getOrder().getSell_uid()));
                                }
                            } else {
                                ToastHelper.show("请求失败，请重试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastHelper.show("请求失败，请重试");
                        }
                    }
                }));
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onOrderTurnPrompt(final OrderTurnPromptEvent event) {
        final String toid = event.getToid();
        // Sends the target id with the buyer and seller uids of the current order, so chatBean
        // must already hold a loaded order.
        addToSubscriptions(dataManager.orderTurnPrompt(toid, getChatBean().getOrder().getBuy_uid(), getChatBean().getOrder().getSell_uid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastHelper.show("请求失败，请重试");
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        handleResponse(jsonObject);
                    }

                    private void handleResponse(JSONObject object) {
                        try {
                            // Same reply rule as onOrderTurn: a non-zero code toasts msg or a
                            // fallback, and on success a non-empty msg is toasted.
                            if (object.optInt("code", -1) != 0) {

                                String msg = object.getString("msg");
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastHelper.show(msg);
                                } else {
                                    ToastHelper.show("请求失败");
                                }
                                return;
                            }
                            String msg = object.getString("msg");
                            if(!TextUtils.isEmpty(msg)){
                                ToastHelper.show(msg);
                                return;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastHelper.show("请求失败，请重试");
                        }
                    }
                }));
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onFirstLoad(ChatModelFirstLoadEvent event) {
        // Only the first-load event for this screen's peer counts; events for other chats are
        // ignored.
        if (event.getUid().equals(serveUid)) {
            // If user info has not arrived yet, chatExpand is still null here and the later
            // sendSystemTips call sends the messages instead.
            localMsgState = event.getCount();
            sendLocalMessages();
        }
    }

    /**
     * 发送本地消息
     */
    private void sendLocalMessages() {
        // Runs only when the history was empty and expand data is present; e.g. a history count of
        // 3 leaves the state at 3 and sends nothing.
        if (localMsgState != 0 || chatExpand == null){
            return;
        }

        // Each non-empty text becomes one local message, in this fixed order, tagged with the
        // attribute flag passed as the second argument.
        String introduce = chatExpand.getIntroduce();
        if (!TextUtils.isEmpty(introduce)) {
            sendLocalTextMessage(introduce,"local_intro");
        }

        String atMeTip = chatExpand.getdTMsg();
        if (!TextUtils.isEmpty(atMeTip)){
            sendLocalTextMessage(atMeTip,"isLocalMsg");
        }

        String fixRecommend = chatExpand.getIsCommendMsg();
        if(!TextUtils.isEmpty(fixRecommend)){
            sendLocalTextMessage(fixRecommend,"isLocalMsg");
        }

        String recommendTip = chatExpand.getNoticeMsg();
        if(!TextUtils.isEmpty(recommendTip)){
            sendLocalTextMessage(recommendTip,"rachel_prompt_msg");
        }

        String fastOrderTip = chatExpand.getFast_multiple_title();
        if(!TextUtils.isEmpty(fastOrderTip)){
            sendLocalTextMessage(fastOrderTip,"isLocalMsg");
        }
        // Resetting stops a second run when sendSystemTips calls this again after a later reload.
        localMsgState = -1;
    }

    /**
     * Both navigation helpers finish this screen after starting the next one.
     */
    private void startTurnOrderCategory(String orderId) {
        activity.startActivity(TurnOrderCategoryActivity.getStartIntent(activity, orderId));
        activity.finish();
    }

    private void startTurnOrderLoading(String orderId, int round, long restTime) {
        activity.startActivity(TurnOrderLoadingActivity.getStartIntent(activity, orderId, round, restTime));
        activity.finish();
    }

    public void jumpEncourage(final String uid) {

        // Asks the server about the rating state for uid; the spinner is shown on subscribe and
        // hidden in both handlers.
        addToSubscriptions(dataManager.judgementEncourageMes(uid)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        ((ChatView) getMvpView()).showMainLoading(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<MessageWrapper<MessageEncourage>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ((ChatView) getMvpView()).showMainLoading(false);
                        ToastHelper.show("跳转失败,请重试");
                    }

                    @Override
                    public void onNext(MessageWrapper<MessageEncourage> messageEncourageMessageWrapper) {
                        handleWrapper(messageEncourageMessageWrapper);

                    }

                    private void handleWrapper(MessageWrapper<MessageEncourage> wrapper) {
                        ((ChatView) getMvpView()).showMainLoading(false);
                        if (wrapper.getCode() == 0) {
                            //评价代号为1时跳转到评价界面,其他代号跳转到修改评价界面
                            if (1 == wrapper.getData().getNoComment()) {
                                activity.startActivity(ServiceEstimateActivity.getStartIntent(wrapper.getData().getOrderId(), wrapper.getData().getLevel(), wrapper.getData().getSell_uid(), wrapper.getData().getUsername(), activity, true, wrapper.getData().getEncourage()));
                            } else {
                                activity.startActivity(EncourageActivity.getStartIntent(activity,
                                        wrapper.getData().getUid(),
                                        wrapper.getData().getUsername(),
                                        wrapper.getData().getDetail(),
                                        wrapper.getData().getTag()));
                            }
                        } else {
                            ToastHelper.show("跳转失败,请重试");
                        }
                    }
                }));
    }

    /**
     * 刷新用户信息事件接收
     * @param loadUserInfo 刷新用户信息事件
     */
    @Subscribe
    public void onLoadUserInfo(LoadUserInfoEvent loadUserInfo){
        // Types "1" and "3" first select the phone or chat view from the titleType of the bean
        // loaded so far, before the reload below replaces it. The brace-less if covers only the
        // switch, so every event reloads, including the null type posted by applyEndOrder and
        // getFreeTicket. With no threadMode this runs on the posting thread.
        String type = loadUserInfo.getType();
        if(!TextUtils.isEmpty(type))
        switch (type){
            case "1":
            case "3":
                if ("1".equals(chatBean.getUser().getTitleType())) {
                    ((ChatView) getMvpView()).selectPhone();
                } else {
                    ((ChatView) getMvpView()).selectChat();
                }
                break;
        }
        loadUserInfo();
    }

    // 确保在titleType加载完成后才上报进入IM
    @Subscribe(sticky = true)
    public void onGreetIn(GreetInToImEvent event) {
        // The event is sticky, so it can arrive on registration before user info has loaded; only
        // the first delivery is handled and greetHandled turns later ones into no-ops.
        if (greetHandled) return;
        AiPaiReportUtil.getInstance().setGreet(event.getInToIm());
        // A known titleType reports now; otherwise pendingGreetReport defers the report to
        // handleChatBean, where it is sent once the bean arrives.
        if (!TextUtils.isEmpty(chatBean.getUser().getTitleType())) {
            reportIntoIm();
            greetHandled = true;
            pendingGreetReport = false;
            return;
        }
        // titleType 未加载完成，延迟到 loadUserInfo 回调中上报
        pendingGreetReport = true;
    }

    public void reportIntoIm(){
        // The raw "source" extra is mapped through AiPaiReportUtil; uiversion comes from the
        // tracker when the source is "1009" and the tracker accepts "1035" for this peer, else
        // from the activity version for new-style entries (defaulting to "1"), else "0".
        String source = activity.getIntent().getStringExtra("source");
        source = AiPaiReportUtil.getInstance().getSource(source);
        Map<String, String> param = new HashMap<>();
        if ("1009".equals(activity.getIntent().getStringExtra("source")) && AiPaiReportUtil.getInstance().isAddTrack("1035", serveUid)){
            param.put("uiversion", AiPaiReportUtil.getInstance().getUiVersion());
        } else if (activity.isFromNewStyle){
            param.put("uiversion", TextUtils.isEmpty(activity.version)?"1":activity.version);
        } else {
            param.put("uiversion", "0");
        }
        param.put("topicTitle", activity.currentTopic);
        AiPaiReportUtil.getInstance().intoIM(serveUid, chatBean.getUser().getTitleType(), source, Account.getInstance().getType(), param);
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo() {
        // serve_uid, fromAD and type are always put, even when null; placeType, isActivity and
        // extFrom are sent only when non-empty.
        Map<String, String> param = new HashMap<>();
        param.put("serve_uid", serveUid);
        param.put("fromAD", fromAd);
        param.put("type", Account.getInstance().getType());
        if (activity != null && !TextUtils.isEmpty(activity.getPleceOrder())) {
            param.put("placeType", activity.getPleceOrder());
        }
        if(!TextUtils.isEmpty(huodongId)){
            param.put("isActivity", huodongId);
        }
        Log.i(TAG, "loadUserInfo: " + serveUid);
        if(!TextUtils.isEmpty(extFrom)){
            param.put("extFrom", extFrom);
        }
        // Runs on bind and again after order finishes and reload events; each reply replaces
        // chatBean and runs the full refresh below again.
        addToSubscriptions(dataManager.loadChatUserInfo(param).subscribe(new Subscriber<ChatBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any load failure logs, uploads an error log and closes the screen; the network
                // toast is skipped for HttpAPIException.
                Log.e(TAG, android.util.Log.getStackTraceString(e));
                new HttpClient().postErroLogV2(Const.UPLOADE_ERROR_CHAT_PAGE,"0","error : " + e + Log.getStackTraceString(e));
                activity.finish();
                e.printStackTrace();
                if (!(e instanceof HttpAPIException)) {
                    ToastHelper.show("网络异常");
                }
                LoadingUtils.setLoading(false,activity);
            }

            @Override
            public void onNext(ChatBean chatBean) {
                handleChatBean(chatBean);
            }

            private void handleChatBean(ChatBean bean) {
                // The retry repeats every 50 ms until the fragment's presenter exists, keeping the
                // reply in the closure, and stops retrying once the activity is finishing.
                if (activity.messageFragment.presenter == null && !activity.isFinishing()) {
                    // The reply can come before the ViewPager has created the message fragment.
                    activity.getWindow().getDecorView().postDelayed(() -> handleChatBean(bean), 50);
                    return;
                }
                LoadingUtils.setLoading(false,activity);
                activity.setLoadFinish(true);
                // The shared bean is replaced here, and the fragment's presenter gets the same
                // instance.
                chatBean = bean;
                activity.messageFragment.presenter.setBean(chatBean);
                // 之前因 titleType 未加载而延迟的上报，在此补报
                if (pendingGreetReport) {
                    reportIntoIm();
                    greetHandled = true;
                    pendingGreetReport = false;
                }
                // Status "-1" ends the handling here, so the refresh, events and cache update
                // below are skipped for a missing user.
                if ("-1".equals(chatBean.getUser().getStatus())) {
                    Log.e(TAG, "bean.user.status = -1 , user not found");
                    if (activity.messageFragment.adapter.getCount() > 0) {
                        //历史记录存在时，点击聊天记录，未找到用户
                        chatView.notFoundUser();
                    } else {
                        //未找到用户，跳转特殊界面
                        Intent intent = new Intent(activity, NotFoundUserActivity.class);
                        intent.putExtra("title", chatBean.getUser().getUsername());
                        intent.putExtra("msg", "用户不存在");
                        activity.startActivity(intent);
                        activity.finish();
                    }
                    return;
                }
                refreshChatView();
                Log.i(TAG, "load user info success ");
                // Other components receive the new bean; a ProtocolEvent follows only when an
                // agreement URL exists.
                EventBus.getDefault().post(new UpdateChatBeanEvent(chatBean));
                if(bean.getUserAgreement() != null && !TextUtils.isEmpty(bean.getUserAgreement().getUrl())){
                    EventBus.getDefault().post(new ProtocolEvent(bean.getUserAgreement().getUrl()));
                }
                updateUserCache(chatBean.getUser());
                // 是投诉客服，默认发送请求内容和图片
                if ("80000".equals(bean.getUser().getUid())) {
                    sendComplainContent();
                }
                // Non-short-circuit & of two booleans: the mute flag is true only while the
                // activity is resumed and the bean is muted.
                ChatActivity.imMute = activity.isOnResume & bean.isMute();
            }

        }));
    }

    /**
     * 目前仅有投诉界面跳转到聊天页面会存在该情况，自动发送投诉内容和图片
     */
    private void sendComplainContent() {
        // The text goes first as type 0, then each picture URL as type 1, all addressed to
        // serveUid; with empty text nothing is sent, even when pictures exist.
        if(!TextUtils.isEmpty(complainContent)){
            String friend = serveUid;
            EventBus.getDefault().post(new MessageEvent(complainContent, 0, friend));

            if (!StringUtils.isEmpty(complainPics)) {
                Iterator<String> it = complainPics.iterator();
                while (it.hasNext()) {
                    String url = it.next();
                    EventBus.getDefault().post(new MessageEvent(url, 1, friend));
                }
            }
        }
    }

    private void updateUserCache(ChatUserEntity user) {
        // Keeps the local user table in step with the latest uid, name and type from the server.
        UserModel.updateUserInfo(user.getUid(),user.getUsername(),user.getType());
    }

    /**
     * 刷新聊天界面UI
     */
    private void refreshChatView() {
        // One of three layouts is chosen: isListerner first, then isTalker, else the plain chat
        // layout; a bean flagged both ways gets the isListerner layout.
        if(chatBean.isListerner()){
            //该用户可接受语音电话
            chatView.membershipView(chatBean);
        }else if(chatBean.isTalker()){
            //该用户为普通倾听者
            chatView.averagePersonView(chatBean);
        }else{
            //该用户只能聊个天
            chatView.conciseView();
        }
        // sendSystemTips runs first because it sets chatExpand, which the local intro messages
        // need.
        sendSystemTips();
        updateOrderStatus();
        saveHighAssistance();
        EventBus.getDefault().post(new ImSuitUpdateEvent(chatBean.getExpand().isHasPackage()));
        // A non-empty huodongType other than "0" posts a place-order click on every refresh.
        if(!TextUtils.isEmpty(huodongType) && !"0".equals(huodongType)){
            EventBus.getDefault().post(new ClickPlaceOrderEvent());
        }
    }

    /**
     * SharePrefers保存高级助理状态
     */
    private void saveHighAssistance() {
        // The flag is written on every refresh, so a later false overwrites an earlier true for
        // this uid.
        if (chatBean.getExpand().isHighAssistance()) {
            chatView.setHighAssistanceView();
            SharePref.getInstance().setBoolean("high_assistance" + chatBean.getUser().getUid(), true);
        } else {
            SharePref.getInstance().setBoolean("high_assistance" + chatBean.getUser().getUid(), false);
        }
    }

    /**
     * 聊天界面发送系统Tips
     */
    private void sendSystemTips() {
        // Setting chatExpand first lets the intro messages waiting on onFirstLoad go out now if
        // the history was empty.
        chatExpand = chatBean.getExpand();
        sendLocalMessages();
        if (chatExpand != null) {
            //简介小助手发送
            String tips = chatExpand.getLocalTips();
            if (!TextUtils.isEmpty(tips)) {
                sendLocalTextMessage(tips,"isLocalMsg");
            }

            // 对方正在忙时，提示文字订单将自动暂停
            String typeCode = chatBean.getUser().getTitleType();
            // Title types "3", "4", "7" and "8" with a confirmed text start get a pause notice
            // carrying the text order id; hasSentTextPauseMsg limits it to one per presenter,
            // although loadUserInfo runs many times.
            if (("3".equals(typeCode) || "4".equals(typeCode) || "7".equals(typeCode) || "8".equals(typeCode))
                    && chatBean.getUser().getIsTextBeginConfirm() && !hasSentTextPauseMsg) {
                hasSentTextPauseMsg = true;
                SG_HX_Message message = SG_HX_Message.createTextMessage(String.format("倾听者正在%s，文字订单将自动暂停，您可点击", chatBean.getUser().getTitleText()), Account.getInstance().getUid());
                message.setAttribute("local_text_pause", "1");
                message.setAttribute("titleText", chatBean.getUser().getTitleText());
                message.setAttribute("orderId", chatBean.getOrder().getTextOrder().getId());
                message.setTo(Account.getInstance().getUid());
                message.setFrom(serveUid);
                message.setDirect(SGMessage.DIRECT_RECIEVE);
                activity.messageFragment.addItem(message);
            }
            if (chatBean.isAid()) {
                //该用户为助理
                SharePref.getInstance().saveString(chatExpand.getAidUid() + "CheckZhuLi" + Account.getInstance().getUid(), chatBean.getUser().getUsername() + "助理");
                sendLocalTextMessage(activity.getString(R.string.aid_server),"isLocalMsg");
            }

            ArrayList<ChatExpandEntity.CommonService> commonService = chatExpand.getCommonQuestion();
            // The notShowService extra suppresses the service card, and hasSentCommonService keeps
            // it to one per presenter.
            boolean hasService = activity.getIntent().getBooleanExtra("notShowService", false);
            if (commonService != null && commonService.size() > 0 && !hasService && !hasSentCommonService) {
                SG_HX_Message message = SG_HX_Message.createTextMessage(commonService.get(0).getTitle(), Account.getInstance().getUid());
                String serviceType = "";
                String serviceParams = "";
                String serviceTitle = "";
                // Each field is joined with the "#%_@#" separator and the trailing one is cut off,
                // e.g. titles "A" and "B" give "A#%_@#B"; the size check above guarantees at least
                // one entry before substring, and the message text is the first title.
                for (ChatExpandEntity.CommonService service : commonService) {
                    serviceType += service.getType() + "#%_@#";
                    serviceParams += service.getParams() + "#%_@#";
                    serviceTitle += service.getTitle() + "#%_@#";
                }
                serviceType = serviceType.substring(0, serviceType.length() - "#%_@#".length());
                serviceParams = serviceParams.substring(0, serviceParams.length() - "#%_@#".length());
                serviceTitle = serviceTitle.substring(0, serviceTitle.length() - "#%_@#".length());
                message.setAttribute("isService", "1");
                message.setAttribute("service_type", serviceType);
                message.setAttribute("service_params", serviceParams);
                message.setAttribute("service_title", serviceTitle);
                addMessage(message);
                hasSentCommonService =true;
            }
        }


        RightNowSearchEntity rightNowSearch = chatBean.getRightNowSearch();
        // Sent once per presenter when the server reports an instant-search order, carrying the
        // order type, id, sex, theme and formatted server time as attributes.
        if (rightNowSearch != null && MathUtils.isTrue(rightNowSearch.getHasRightNowOrder()) && !hasSentRightNowTip) {
            hasSentRightNowTip = true;
            SG_HX_Message message = SG_HX_Message.createTextMessage("若您不满意本次推荐的倾听者，可联系客服进行转单，5分钟内有效。", Account.getInstance().getUid());
            message.setAttribute("local_confide_tran", "1");
            message.setAttribute("orderType", rightNowSearch.getOrderType());
            message.setAttribute("orderId", rightNowSearch.getRightNowOrderId());
            message.setAttribute("sex", rightNowSearch.getSex());
            message.setAttribute("theme", rightNowSearch.getTheme());
            message.setAttribute("serverTime", MathUtils.formatNumber(rightNowSearch.getServerTime()));
            addMessage(message);

        }
    }

    /**
     * 退出聊天的时候
     */
    public boolean confirmExit(){
        // Returns false when the system-aid dialog is shown, leaving the exit to the dialog's
        // confirm button; callers should only finish on true.
        boolean confirmResult = true;
        if(chatBean.isAid() && "1".equals(chatBean.getExpand().getIsSystemAid())) {
            //系统助理接待中
            new PromptDialog(activity, new PromptDialog.CallBack() {
                @Override
                public void onConfirm() {
                    activity.finish();
                }

                @Override
                public void onCancel() {

                }
            })
                    .setTitle("提示").setMessage((CharSequence)"助理正在接待中，退出本界面将消除聊天记录，是否退出").setCancelText("取消").setConfirmText("确定").show();
            confirmResult = false;
        }
        return confirmResult;
    }

    /**
     * 发送评论
     *
     */
    public void addComment(final int score, final String detail, String oid, String tag) {
        Map<String, String> param = new HashMap<>();
        param.put("uid", Account.getInstance().getUid());
        param.put("username", Account.getInstance().getUsername());
        param.put("serve_uid", serveUid);
        param.put("detail", detail);
        // The score is doubled before sending, e.g. 4 becomes "8".
        param.put("score", String.valueOf(score * 2));
        param.put("oid", oid);
        param.put("tag", tag);
        addToSubscriptions(dataManager.addDialogComment(param).subscribe(new Subscriber<JSONObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(JSONObject jsonObject) {
                handleResponse(jsonObject);
            }

            private void handleResponse(JSONObject object) {
                try {
                    ToastHelper.show(object.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    /**
     * 采集选中的Button
     * @param flow FlowLayout
     * @return 字符串
     */
    public String collectCheckedText(FlowLayout flow){
        String result = "";
        for(int i = 0;i<flow.getChildCount();i++){
            // Every child must be a CheckBox or the cast throws; checked labels are joined with
            // spaces and the trailing space removed, e.g. "A" and "B" give "A B", and nothing
            // checked gives "".
            CheckBox childAt = (CheckBox) flow.getChildAt(i);
            if(childAt.isChecked()){
                result += childAt.getText().toString() + " ";
            }
        }
        if(!TextUtils.isEmpty(result)){
            result = result.substring(0,result.length()-1);
        }
        return result;
    }


    /**
     * 发送本地消息
     *
     * @param content 消息内容
     */
    public void sendLocalTextMessage(String content,String type) {
        SG_HX_Message message = SG_HX_Message.createTextMessage(content, Account.getInstance().getUid());
        // name and remarkToMe attributes label the bubble with the screen title and the peer's
        // remark.
        message.setAttribute("name", activity.title);
        if (!TextUtils.isEmpty(chatBean.getUser().getRemarkToMe())) {
            message.setAttribute("remarkToMe", chatBean.getUser().getRemarkToMe());
        }

        // Local messages appear as sent from serveUid to the current user with DIRECT_RECIEVE.
        // They are only added to the fragment list here.
        message.setTo(Account.getInstance().getUid());
        message.setFrom(serveUid);
        message.setDirect(SGMessage.DIRECT_RECIEVE);
        // A non-empty type becomes an attribute key set to "1", e.g. "isLocalMsg"; a null or empty
        // type adds no flag.
        if(!TextUtils.isEmpty(type)){
            message.setAttribute(type, "1");
        }
        activity.messageFragment.addItem(message);
    }


    /**
     * 发送消息
     *
     * @param message 发送的消息体
     */
    public void addMessage(SG_HX_Message message){
        // Same addressing and labels as sendLocalTextMessage, but takes a prebuilt message so
        // callers set their own attributes, and no type flag is added.
        message.setAttribute("name", activity.title);
        if (!TextUtils.isEmpty(chatBean.getUser().getRemarkToMe())) {
            message.setAttribute("remarkToMe", chatBean.getUser().getRemarkToMe());
        }
        message.setTo(Account.getInstance().getUid());
        message.setFrom(serveUid);
        message.setDirect(SGMessage.DIRECT_RECIEVE);
        activity.messageFragment.addItem(message);
    }

    private void readIntentExtras() {
        Intent intent = activity.getIntent();
        serveUid = intent.getStringExtra("uid");
        huodongType = intent.getStringExtra("huodongType");
        huodongId = intent.getStringExtra("huodongId");
        extFrom = intent.getStringExtra("extFrom");
        // When isH5 is "1", isAD is read as a string as given; otherwise it is a boolean extra
        // mapped to "1" or "0", defaulting to "0".
        if(!TextUtils.isEmpty(intent.getStringExtra("isH5")) && "1".equals(intent.getStringExtra("isH5"))){
            fromAd = intent.getStringExtra("isAD");
        }else{
            fromAd = intent.getBooleanExtra("isAD",false)?"1":"0";
        }
        complainContent = intent.getStringExtra(ComplainActivity.ARG_CONTENT);
        complainPics = intent.getStringArrayListExtra(ComplainActivity.ARG_PIC_LIST);
        // Publishes the open chat's peer uid in a static field; onDetachView clears it to "".
        AppApplication.chatingUid = serveUid;
    }

    @Override
    public void onDetachView() {
        AppApplication.chatingUid = "";
        EventBus.getDefault().unregister(this);
    }


    /**
     * 显示文字订单结束提示
     */
    public void showEndOrderDialog(){
        //显示确认结束订单的确认窗口
        DialogBuilder.createConfirmDialog(activity,"提示", "确认结束订单?", "取消","确定",
                new DialogCallBack() {
                    @Override
                    public void onConfirm(String str) {
                        super.onConfirm(str);
                        // Picks the first non-empty order in the order text, call, video; when all
                        // are empty, confirming does nothing.
                        ChatOrderEntity chatOrderEntity = null;
                        if (!getChatBean().order.getTextOrder().isEmptyOrder()) {
                            chatOrderEntity = getChatBean().getOrder().getTextOrder();
                        } else if (!getChatBean().order.getCallOrder().isEmptyOrder()) {
                            chatOrderEntity = getChatBean().getOrder().getCallOrder();
                        } else if (!getChatBean().order.getVideoOrder().isEmptyOrder()) {
                            chatOrderEntity = getChatBean().getOrder().getVideoOrder();
                        }
                        if (chatOrderEntity != null) {
                            finishOrder(chatOrderEntity);
                        }
                    }
                })
                .show();
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onEndTextOrder(EndTextOrderEvent orderEvent) {
        // Ends the text order when asked by event; finishOrder ignores it if that order is empty.
        finishOrder(getChatBean().getOrder().getTextOrder());
    }


    /**
     * 结束文字聊天订单
     *
     * @param order 结束订单
     */
    public void finishOrder(ChatOrderEntity order) {
        // Empty orders are ignored; otherwise the spinner stays up until the request succeeds or
        // fails.
        if (order.isEmptyOrder()){
            return;
        }
        //结束订单
        LoadingUtils.setLoading(true,activity);
        Map<String,String> params = new HashMap<>();
        params.put("orderId",order.getId());
        params.put("duration",order.getActualDuration());
        // agoraDur is added only when present.
        if(!TextUtils.isEmpty(order.getAgoraDuration())){
            params.put("agoraDur",order.getAgoraDuration());
        }
        addToSubscriptions(baseDataManager.requestFinishOrder(params).subscribe(new Subscriber<FinishOrderBean>() {
            @Override
            public void onNext(final FinishOrderBean bean) {

                handleFinishOrder(bean);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LoadingUtils.setLoading(false,activity);
            }

            private void handleFinishOrder(FinishOrderBean bean) {
                // Gift orders skip the rating screen; both kinds reload user info so the order bar
                // reflects the ended order.
                if (!order.isGift()) {
                    activity.toEstimateActivity(getChatBean().getUser().getUid(), getChatBean().getUser().getUsername(),
                            order.getId(), getChatBean().getMemberShip().getIsV());
                }
                loadUserInfo();
                LoadingUtils.setLoading(false,activity);
            }
        }));
    }

    /**
     * 通知订单结束
     */
    public void onOrderFinished(ChatOrderEntity chatOrderEntity) {
        if(!chatOrderEntity.isGift()){
        }
        //刷新数据
        loadUserInfo();
        sendLocalTextMessage(String.format("服务已于%s完成，谢谢你的支持",
                TimeUtils.getStandardDate(System.currentTimeMillis(),false)),"isTextOrderPayMsg");
    }


    /**
     * 申请进行文字聊天中订单结束
     */
    public void applyEndOrder(final String orderId) {

        Map<String,String> params = new HashMap<>();
        params.put("orderId",orderId);
        LoadingUtils.setLoading(true,activity);
        addToSubscriptions(dataManager.applyEndOrder(params).subscribe(new Subscriber<JSONObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LoadingUtils.setLoading(false,activity);
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                handleResponse(jsonObject);
            }

            private void handleResponse(JSONObject object) {
                LoadingUtils.setLoading(false,activity);
                try {
                    // Success posts LoadUserInfoEvent(null), which onLoadUserInfo turns into a
                    // plain reload; getInt throws for a missing code and the exception is only
                    // logged, the spinner having been cleared above.
                    if (object.getInt("code") == 0) {

                        //刷新界面
                        EventBus.getDefault().post(new LoadUserInfoEvent(null));
                    } else {
                        ToastHelper.show(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }));
    }

    /**
     * 结束订单并评论
     */
    public void endOrderAndEstimate(String orderId,String uid,String username,String status,String isV){

        LoadingUtils.setLoading(true,activity);
        HashMap<String,String> params = new HashMap<>();
        // Unlike finishOrder, only orderId is sent.
        params.put("orderId",orderId);
        addToSubscriptions(baseDataManager.requestFinishOrder(params).subscribe(new Subscriber<FinishOrderBean>() {
            @Override
            public void onNext(FinishOrderBean bean) {

                handleFinishOrder(bean);
            }


            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LoadingUtils.setLoading(false,activity);
                ToastHelper.show("网络异常");
            }

            private void handleFinishOrder(FinishOrderBean bean) {

                LoadingUtils.setLoading(false,activity);
                // "1" offers a quick reorder before rating; any other value goes straight to the
                // rating screen and finishes.
                if ("1".equals(bean.getShowContinueOrderDialog())) {
                    // 弹续单弹框
                    QuickOrderDialog quickOrderDialog = QuickOrderDialog.newInstance(getChatBean().getMemberSet(),
                            getChatBean().getUser(), activity.getIntent().getStringExtra("source"),
                            activity.isFromNewStyle, activity.currentTopic, activity.version,
                            activity.getPleceOrder());
                    // Closing the dialog leads to rating and finishes this screen; choosing to pay
                    // only clears the flag and keeps the screen.
                    quickOrderDialog.setOnCloseListener(() -> {
                        // 点击关闭按钮后走的逻辑
                        activity.hasShowQuickOrderDialog = false;
                        activity.toEstimateActivity(uid,username,orderId,isV);
                        activity.finish();
                    });
                    quickOrderDialog.setOnGoPayListener(() -> {
                                activity.hasShowQuickOrderDialog = false;
                            }
                    );
                    // hasShowQuickOrderDialog on the activity stops a second reply from stacking
                    // another dialog.
                    if (!activity.hasShowQuickOrderDialog) {
                        quickOrderDialog.show(activity.getSupportFragmentManager(), "QuickOrderDialog");
                        activity.hasShowQuickOrderDialog = true;
                    }

                } else {
                    activity.toEstimateActivity(uid,username,orderId,isV);
                    activity.finish();
                }

            }
        }));
    }

    /**
     * 刷新顶部继续下单按钮状态
     */
    public void updateOrderStatus(){

        ChatOrderInfoEntity order = chatBean.getOrder();
        ChatUserEntity user = chatBean.getUser();
        ChatMembershipEntity membership = chatBean.getMemberShip();
        String prompt = chatBean.getUser().getTitleText();
        String price = "";
        int type;
        // With an order, gift orders give the buyer 412 and others 407, while the other side gets
        // 409; without one, 408 when both sides are talkers, 406 for a normal peer, else 409. The
        // price text is only built when there is no order.
        if(!order.isEmptyOrder()){
            if(chatBean.hasGiftOrder()){
                //赠送订单
                type = chatBean.isBuyer() ? 412 : 409;
            }else{
                //当前状态下存在订单
                type = chatBean.isBuyer() ? 407 : 409;
            }
        }else{
            if(Account.getInstance().isTalkerOrApplying() && chatBean.isTalker()){
                type = 408;
            }else if(UserTypeUtils.isNormalUser(user.getType())){
                type = 406;
            }else{
                type = 409;
            }
            if(membership != null){
                // Only the integer part of minPrice is shown, e.g. " 99.50 " becomes "￥99起"; an
                // empty value leaves the price blank.
                String minPrice = membership.getMinPrice().trim();
                int index = minPrice.indexOf(".");
                if(index != -1){
                    minPrice = minPrice.substring(0,index);
                }
                if (!TextUtils.isEmpty(minPrice)) {
                    price = "￥" + minPrice + "起";
                }
            }
        }
        chatView.setPlaceOrderStatus(type);
        chatView.setCallMinPrice(price);
        // The top prompt is blanked for uid "60038", here and in the reservation override below.
        chatView.setTopPrompt("60038".equals(serveUid) ? "" : prompt);

        chatView.setTopPromptBg(chatBean.getUser().getTitleBg());
        if(Account.getInstance().isIMShowAppointment()){
            // With appointments enabled, 409 shows the place button and 406 the auth button; a
            // peer who cannot take an order now but can be reserved gets the "可预约" prompt when a
            // title text exists.
            boolean showPlace = (type == 409);
            boolean authButton = (type == 406);
            chatView.setReserveOrderStatus(user.isCanPlaceOrder(),chatBean.getExpand().isCanReserve(),showPlace,authButton);
            if (!user.isCanPlaceOrder() && chatBean.getExpand().isCanReserve() && !TextUtils.isEmpty(prompt)){
                chatView.setTopPrompt("60038".equals(serveUid) ? "" : "可预约");
                chatView.setTopPromptBg(R.drawable.bg_im_status_25ac38);
            }
        }
        chatView.showTopAnimation();
    }

    /**
     * 发送检测订单转单请求
     */
    public void checkCanOrderTips() {
        // The activity's own loading view is shown on subscribe and hidden in both handlers; the
        // server msg is toasted for any code.
        addToSubscriptions(dataManager.canOrderTips(serveUid).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                activity.showLoading();

            }
        }).subscribe(new Action1<JSONObject>() {
            @Override
            public void call(JSONObject jsonObject) {
                handleResponse(jsonObject);
            }

            private void handleResponse(JSONObject jsonObject) {
                activity.hideLoading();
                ToastHelper.show(jsonObject.optString("msg"));
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                handleError(throwable);
            }

            private void handleError(Throwable e) {
                activity.hideLoading();
                ToastHelper.show("网络异常");
            }
        }));
    }

    /**
     * 关注或者取关当前用户
     */
    public void toggleFocus(){
        // The focus state is read before the request and the counter delta fixed to -1 or +1;
        // focusUser receives that state with the uid pair.
        final boolean isConcern = chatBean.getUser().getIsFocus();
        int increaseNumber = isConcern ? -1: 1;

        Map<String,String> param = new HashMap<>();
        param.put("uid",Account.getInstance().getUid());
        param.put("fuid",serveUid);
        LoadingUtils.setLoading(true,activity);
        addToSubscriptions(dataManager.focusUser(param,isConcern).subscribe(new Subscriber<JSONObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                LoadingUtils.setLoading(false,activity);
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                handleResponse(jsonObject);
            }

            private void handleResponse(JSONObject object) {
                try {
                    // Code 0 flips the local flag, the label and the global focus total; 1000
                    // toasts msg; other codes change nothing. The spinner is cleared after any
                    // reply, including a parse error.
                    switch (object.getInt("code")) {
                        case 0:
                            if (isConcern) {
                                chatBean.getUser().setIsFocus("0");
                                chatView.setUserConcernStatus("+关注");
                                ToastHelper.show("取消关注");
                            } else {
                                chatBean.getUser().setIsFocus("1");
                                chatView.setUserConcernStatus("已关注");
                                ToastHelper.show("关注成功");
                            }
                            Account.getInstance().setFocuTotal(
                                    Account.getInstance().getFocuTotal() + increaseNumber);
                            break;
                        case 1000:
                            ToastHelper.show(object.getString("msg"));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LoadingUtils.setLoading(false,activity);
            }

        }));
    }
    public boolean isFocused(){
        return chatBean.getUser().getIsFocus();
    }

    /**
     * 领取免费抵扣券
     */
    public void getFreeTicket(String str){
        Map<String,String> param = new HashMap<>();
        param.put("action","free_chat_skip");
        addToSubscriptions(dataManager.getTicket(param).subscribe(new Action1<MessageWrapper>() {
            @Override
            public void call(MessageWrapper s) {
                handleWrapper(s);
            }

            private void handleWrapper(MessageWrapper wrapper) {
                // Only code 0 posts a reload and the "msg_get_ticket" action; other codes and
                // errors show nothing to the user.
                if(wrapper.getCode() == 0){
                    ToastHelper.show("获得一张2元代金券，快去下单吧");
                    EventBus.getDefault().post(new LoadUserInfoEvent(null));
                    EventBus.getDefault().post(new SGMessage.CommonAction("msg_get_ticket"));
                }
            }
        }, throwable -> throwable.printStackTrace()));
    }

    /**
     * 开始语音电话
     * @param callModel 聊天实体
     */
    public void startCall(CallModel callModel){
        // The sub-account notice is started first but runs asynchronously, so the call does not
        // wait for it.
        noticeSubAccountIfNeeded();
        sgCall.clickCall(callModel);
    }

    private void noticeSubAccountIfNeeded() {
        // Only for peers with status "0", not uid "80000" and without high assistance, at most
        // once per 30 minutes per current user.
        if (!"0".equals(chatBean.getUser().getStatus())) return;
        if ("80000".equals(chatBean.getUser().getUid())) return;
        if (chatBean.getExpand().isHighAssistance()) return;
        long lastNoticeTime = SharePref.getInstance().getLong(
                Const.PrefParam.NOTICE_SUBACCOUNT_TIME + Account.getInstance().getUid());
        // Integer division counts whole minutes, so 29 min 59 s gives 29 and no notice, while 30
        // min gives 30 and a notice.
        long minutesAgo = (System.currentTimeMillis() - lastNoticeTime) / (60 * 1000);
        if (minutesAgo >= 30) {
            noticeSubAccount();
        }
    }

    private void noticeSubAccount() {
        chatView.showMainLoading(true);
        addToSubscriptions(dataManager.noticeSubAccount(chatBean.getUser().getUid()).subscribe(new Subscriber<MessageWrapper<Object>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                chatView.showMainLoading(false);
            }

            @Override
            public void onNext(MessageWrapper<Object> wrapper) {
                handleWrapper(wrapper);
            }

            private void handleWrapper(MessageWrapper<Object> wrapper) {
                chatView.showMainLoading(false);
                // The time is saved only on code 0, so a failed notice is tried again on the next
                // call.
                if (wrapper.getCode() == 0) {
                    SharePref.getInstance().setLong(
                            Const.PrefParam.NOTICE_SUBACCOUNT_TIME + Account.getInstance().getUid(),
                            System.currentTimeMillis());
                }
            }
        }));
    }

    /**
     * 私信聊天直接关注对方，不弹出关注确认框
     */
    public void sendQuietFocus() {
        // The spinner shows on subscribe and is cleared in onCompleted or onError rather than in
        // onNext; msg is toasted for any code.
        addToSubscriptions(dataManager.quietFocus(serveUid)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        ((ChatView) getMvpView()).showMainLoading(true);
                    }
                })
                .subscribe(new Subscriber<MessageWrapper<Object>>() {
            @Override
            public void onCompleted() {
                ((ChatView) getMvpView()).showMainLoading(false);
            }

            @Override
            public void onError(Throwable e) {
                ((ChatView) getMvpView()).showMainLoading(false);
                Log.d(TAG, "onError() called with: e = [" + android.util.Log.getStackTraceString(e) + "]");
            }

            @Override
            public void onNext(MessageWrapper<Object> wrapper) {
                handleWrapper(wrapper);
            }

            private void handleWrapper(MessageWrapper<Object> wrapper) {
                if (wrapper.getCode() == 0) {
                    // Success updates the local flag and label without another reload.
                    chatBean.getUser().setIsFocus("1");
                    chatView.setUserConcernStatus("已关注");
                }
                ToastHelper.show(wrapper.getMsg());
            }
        }));
    }

    /**
     * 优先预约-检测预约状态
     */
    public void checkReserveState(){
        // Empty tips open the reservation order flow, any tip is shown in a dialog instead, and
        // errors toast the exception message.
        addToSubscriptions(dataManager.checkReserveState(chatBean.getUser().getUid()).subscribe(
                (Action1<ReserveStateBean>) reserveStateBean -> {
                    if (TextUtils.isEmpty(reserveStateBean.getTips())){
                        //弹出预约下单弹出窗口
                        chatView.goToPlaceOrder();
                    }else{
                        chatView.showReserveStateDialog(reserveStateBean.getTips());
                    }
                }
        ,e->{
            ToastHelper.show(e.getMessage());
        }));
    }
}
