package com.app.pinealgland.ui.songYu.chat.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.app.pinealgland.R;
import com.app.mitarix.data.entity.ChatBean;
import com.app.pinealgland.data.entity.DateInviteBean;
import com.app.pinealgland.data.entity.GiftBean;
import com.app.pinealgland.data.entity.MessagcancelOnTimeService;
import com.app.pinealgland.event.GotoMsgHistoryEvent;
import com.app.pinealgland.event.LoadUserInfoEvent;
import com.app.pinealgland.event.LoadingShowEvent;
import com.app.pinealgland.event.MessageProtocolEvent;
import com.app.pinealgland.event.RecommendSuitEvent;
import com.app.pinealgland.event.ResumeTextOrderEvent;
import com.app.pinealgland.event.SendMsgWithoutCountEvent;
import com.app.pinealgland.event.ShowContinueTextOrderEvent;
import com.app.pinealgland.event.ShowHelpFriendDialogEvent;
import com.app.pinealgland.event.UpdateChatBeanEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.songYu.chat.SGChat;
import com.app.pinealgland.ui.songYu.chat.SGChatInfinite;
import com.app.pinealgland.ui.songYu.chat.SGChatNull;
import com.app.pinealgland.ui.songYu.chat.view.ChatMessageView;
import com.app.pinealgland.widget.dialog.PromptDialog;
import com.base.pinealgland.entity.MessageWrapper;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.network.HttpAPIException;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.DialogCallBack;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.TimeUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.mitarix.msg.ChatModel;
import com.mitarix.msg.ImHelper;
import com.mitarix.msg.SGMessage;
import com.mitarix.msg.SG_HX_Message;
import com.mitarix.msg.event.MessageEvent;
import com.mitarix.msg.event.Reply_Urge_Event;
import com.tencent.mars.xlog.Log;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * Extends ChatMessagePresenter and relies on its uid, mainUid, myName, chatView, uiHelper,
 * dataManager and chatModel, so those must be set up by the base class before these overrides run.
 */
public class SingleChatFragmentPresenter extends ChatMessagePresenter {

    private static final String TAG = "SingleChatFragmentPrese";

    /**
     * Set once the aid greeting has gone out, so each presenter instance sends that greeting at
     * most once however many messages follow.
     */
    protected boolean aidGreetingSent = false;

    /**
     * Guards the local user-status message so that it is shown only after the first successful
     * send in this presenter's lifetime.
     */
    protected boolean userStatusSent = false;

    /**
     * Time of the last hand-off of a "80000" message to the chat mode; while it is 0 or over an
     * hour old, messages in that conversation go through auto-reply matching first.
     */
    private long lastAutoReplyTime = 0L;

    /**
     * Starts as an SGChatNull so calls made before the first UpdateChatBeanEvent still have a mode
     * to delegate to; updateChatBean swaps it for the mode that the account's user creates.
     */
    private SGChat chatMode = new SGChatNull();

    /**
     * Public and replaced wholesale by updateChatBean; it is never left null there, because a null
     * from the event is turned back into an empty ChatBean.
     */
    public ChatBean chatBean = new ChatBean();

    public SingleChatFragmentPresenter(String uid, String oId, String lastMsg) {
        super(uid, oId, lastMsg);
    }

    /**
     * @return true, 可以发送语音消息～
     */
    @Override
    public boolean isCanSendVoice() {
        // The answer comes entirely from the current chat mode, so it can change whenever
        // updateChatBean swaps the mode.
        return chatMode.canSendVoice();
    }

    /**
     * 管家
     */
    @Override
    public void sendInputtingCMD() {
        // Customer-service chats never send the typing command; every other chat defers to the
        // base behaviour.
        if (!chatBean.isCustomService()) super.sendInputtingCMD();
    }

    /**
     * 管家
     */
    @Override
    public void clickCamera() {
        // The camera is open for customer-service chats, or once the chat has an order that is not
        // empty; otherwise only a toast is shown and the base method is not reached.
        if (chatBean.isCustomService() || !chatBean.getOrder().isEmptyOrder()) {
            super.clickCamera();
        } else {
            ToastHelper.show("下单后可以使用相机功能");
        }
    }

    /**
     * 管家
     */
    @Override
    public void openPhotoAlbum() {
        // Same gate as the camera: customer service, or an order that is not empty.
        if (chatBean.isCustomService() || !chatBean.getOrder().isEmptyOrder()) {
            super.openPhotoAlbum();
        } else {
            ToastHelper.show("下单后可以使用发送图片功能");
        }
    }

    /**
     * 催单按钮
     */
    @Override
    public void clickUrgeBtn() {
        super.clickUrgeBtn();
        // The stored flag is read back in updateChatBean to decide whether the urge button still
        // shows its "new" marker, so after one click the marker stays off in later sessions too.
        SharePref.getInstance().setBoolean(Const.URGE_BTN_CLICKED, true);
        chatView.setUrgeNewVision(false);
        // Marks the current text order's id as urged in the adapter for this peer.
        chatView.adapter.urgedOrder(uid, chatBean.getOrder().getTextOrder().getId());
    }

    @Override
    public void sendMessage(SG_HX_Message message) {

        Log.i(TAG, "sendMessage() called with: message = [" + message + "]");
        // A null message is dropped silently with nothing sent.
        if (message != null) {

            // Attributes are attached before the branch below, so both the normal path and the
            // auto-reply path carry them.
            attachChatAttributes(message);

            // The normal path runs for every uid except "80000", and for "80000" only within an
            // hour of the last hand-off. Example: a hand-off at time T sets lastAutoReplyTime; a
            // message at T+30 min takes the normal path, while one at T+61 min goes to
            // autoReplyMatch again. Because lastAutoReplyTime starts at 0, the first "80000"
            // message always takes the auto-reply path.
            if (!"80000".equals(uid) || System.currentTimeMillis() - lastAutoReplyTime <= (1000 * 60 * 60)) {//非小管家
                // The chat mode may refuse the message by returning false; then the base send, the
                // status notice, the sub-account check and the monitor call are all skipped.
                if (chatMode.sendMessage(message)) {
                    super.sendMessage(message);
                    // 状态不为空，并且没有发送过
                    if (!TextUtils.isEmpty(chatBean.getExpand().getUserStatusContent()) && !userStatusSent) {
                        // The status text is shown as a local message with an empty second
                        // argument, and the flag below stops it from repeating.
                        sendLocalMsg(chatBean.getExpand().getUserStatusContent(), "");
                        userStatusSent = true;
                    }

                    checkSubAccountNotice();

                    //监听
                    handleBuyerMonitor(chatBean);
                }
            } else {//小管家聊天
                //智能辅助列表匹配，根据回复状态决定是调用聊天接口还是展示小管家回复
                autoReplyMatch(message);
                // This runs right after autoReplyMatch starts its request, so the base send
                // happens before the match result arrives; the result only decides whether the
                // chat mode also gets the message.
                super.sendMessage(message);
            }
        }
    }

    /**
     * Asks for a sub-account notice at most once per 30 minutes per logged-in account, and only
     * when the peer's status is "0", the peer is not "80000" and high assistance is off.
     */
    private void checkSubAccountNotice() {
        if (!"0".equals(chatBean.getUser().getStatus())) return;
        if ("80000".equals(chatBean.getUser().getUid())) return;
        if (chatBean.getExpand().isHighAssistance()) return;

        long oldTime = SharePref.getInstance().getLong(Const.PrefParam.NOTICE_SUBACCOUNT_TIME + Account.getInstance().getUid());
        long now = System.currentTimeMillis();

        // Elapsed whole minutes since the last saved notice time. Example: 45 min 20 s gives 45,
        // which passes the check; 29 min 59 s gives 29, which does not.
        int limMin = (int) ((now - oldTime) / (1000 * 60));
        if (limMin >= 30)//半小时
            requestSubAccountNotice();
    }

    private void requestSubAccountNotice() {
        // The loading dialog is closed on both the error path and the result path.
        uiHelper.showLoadingDialog(true);

        addToSubscriptions(
                dataManager.noticeSubAccount(chatBean.getUser().getUid())
                        .subscribe(new Subscriber<MessageWrapper<Object>>() {
                            @Override
                            public void onNext(MessageWrapper<Object> objectMessageWrapper) {
                                handleResult(objectMessageWrapper);
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                uiHelper.showLoadingDialog(false);
                            }

                            public void handleResult(MessageWrapper<Object> result) {
                                uiHelper.showLoadingDialog(false);

                                // The time is saved only when the code is 0, so a failed or
                                // refused request leaves the old time in place and the next send
                                // tries again.
                                if (result.getCode() == 0) {
                                    //保存发送时间
                                    SharePref.getInstance().setLong(Const.PrefParam.NOTICE_SUBACCOUNT_TIME + Account.getInstance().getUid(), System.currentTimeMillis());
                                }
                            }

                        })
        );
    }

    @Override
    public void downRefreshFalse() {
        super.downRefreshFalse();
        // The history entry is added only when the server sent a chat-record address;
        // gotoMsgHistory opens that same address.
        if (!TextUtils.isEmpty(chatBean.getExpand().getChat_record_button())) {
            chatView.adapter.showHistory();
        }
    }


    /**
     * Sends the message text to the auto-response service. A missing data object, noMatch equal to
     * 1, or a request error hands the message to the chat mode; any other result shows the
     * returned answers locally instead of sending.
     */
    private void autoReplyMatch(final SG_HX_Message message) {
        Log.i(TAG, "isMatchAuto() called with: message = [" + message + "]");
        String text = ImHelper.getInstance().getMessageText(message);
        addToSubscriptions(dataManager.autoResponse(text)
                .subscribe(new Action1<JSONObject>() {
                    @Override
                    public void call(JSONObject jsonObject) {
                        handleResponse(jsonObject);
                    }

                    public void handleResponse(JSONObject jsonObject) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            int noMatch = MathUtils.parseInt(data.optString("noMatch"));
                            if (noMatch == 1) {
                                dispatchToChat(message);
                            } else {
                                JSONArray answerArr = data.optJSONArray("answerArr");
                                // A missing answerArr becomes an empty string, so the local reply
                                // item always has an info attribute.
                                showCustomerReply(message, answerArr != null ? answerArr.toString() : "");
                            }
                        } else {
                            dispatchToChat(message);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable t) {
                        Log.i(TAG, "call: " + Log.getStackTraceString(t));
                        //分发到管家
                        dispatchToChat(message);
                    }
                }));
    }

    private void dispatchToChat(SG_HX_Message message) {
        // Stamping the time here opens the one-hour window that sendMessage checks, so later
        // messages skip matching until it runs out.
        lastAutoReplyTime = System.currentTimeMillis();
        chatMode.sendMessage(message);
    }

    /**
     * Shows the user's message as sent and adds a local reply item that looks as if it came from
     * the peer (from is set to uid) with an empty body, flagged local_customer_reply and carrying
     * the answers JSON in info. Both items are shown first and then saved locally with insert.
     */
    private void showCustomerReply(SG_HX_Message message, String info) {
        // Marked as successful because on this path the chat mode never receives it, so nothing
        // else would update its status.
        message.setStatus(SGMessage.STATUS_SUCCESS);
        uiHelper.addItem(message);
        SG_HX_Message chatMessage = SG_HX_Message.createTextMessage("", Account.getInstance().getUid());
        chatMessage.setFrom(uid);
        chatMessage.setAttribute("local_customer_reply", "1");
        chatMessage.setAttribute("info", info);
        uiHelper.addItem(chatMessage);
        uiHelper.notifyDataSetChanged();

        message.insert();
        chatMessage.insert();
    }

    /**
     * Adds routing and profile attributes to one outgoing message. In an aid chat the message is
     * sent to the aid account and mainUid holds the original peer; otherwise mainUid is set only
     * when the inherited mainUid is not empty.
     */
    private void attachChatAttributes(SG_HX_Message message) {
        if (chatBean.isAid()) {
            message.setTo(chatBean.getExpand().getAidUid());
            message.setAttribute("mainUid", uid);

            // The first aid message also sends a separate greeting built from a string resource,
            // marked isLocalMsg and sent straight through ImHelper, not through the chat mode.
            if (!aidGreetingSent) {
                SG_HX_Message greetingMsg = SG_HX_Message.createTextMessage(getMvpView().getActivity().getString(R.string.aid_server), uid);
                greetingMsg.setAttribute("isLocalMsg", "1");

                if (!TextUtils.isEmpty(Account.getInstance().getUsername())) {
                    greetingMsg.setAttribute("name", Account.getInstance().getUsername());
                }
                if (!TextUtils.isEmpty(chatBean.getUser().getRemarkToMe())) {
                    message.setAttribute("remarkToMe", chatBean.getUser().getRemarkToMe());
                }
                ImHelper.getInstance().sendMessage(greetingMsg, null);
                aidGreetingSent = true;
            }
        } else if (!TextUtils.isEmpty(mainUid)) {
            message.setAttribute("mainUid", mainUid);
        }
        // placeType comes from the hosting activity's "place_order" intent extra, so it matches
        // how the screen was opened.
        message.setAttribute("placeType", getMvpView().getActivity().getIntent().getStringExtra("place_order"));
        message.setAttribute("to_name", chatBean.getUser().getOriginalName());


        if (!TextUtils.isEmpty(Account.getInstance().getUsername())) {
            message.setAttribute("name", Account.getInstance().getUsername());
        }
        if (!TextUtils.isEmpty(chatBean.getUser().getRemarkToMe())) {
            message.setAttribute("remarkToMe", chatBean.getUser().getRemarkToMe());
        }

        // Order flags come from the current ChatBean, so messages sent before updateChatBean carry
        // the values of the empty default bean.
        message.setAttribute(Const.IS_ORDER, chatBean.getOrder().isWorkbenchOrder());
        message.setAttribute("isNewCustomer", chatBean.getOrder().getIsNewCustom());
        message.setAttribute(Const.NO_WORKBENCH, chatBean.getOrder().getNoWorkbench());

        // xcx is set to "1" only when the flag is on; otherwise the attribute is left off.
        if (chatBean.getExpand().getUseWechat()) {
            message.setAttribute("xcx", "1");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showStartTextOrderDialog(ShowContinueTextOrderEvent event) {
        // Forwards to the public overload so the dialog can also be shown without an event.
        showStartTextOrderDialog(event.message);
    }


    /**
     * 跳转到历史聊天记录界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gotoMsgHistory(GotoMsgHistoryEvent event) {
        // Opens the address sent as chat_record_button in the simple web activity.
        Intent intent = SimpleWebActivity.getStartIntent(getMvpView().getActivity(), chatBean.getExpand().getChat_record_button());
        getMvpView().getActivity().startActivity(intent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendMsgWithoutCountEvent(SendMsgWithoutCountEvent event) {
        SG_HX_Message message = event.getMessage();
        // Gets the same attributes as a normal send but goes to the mode's
        // sendMessageWithoutCount, and skips the base send, the status notice and the monitor
        // request.
        attachChatAttributes(message);
        chatMode.sendMessageWithoutCount(message);
    }


    /**
     * 显示帮助好友
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showHelpFriendDialog(final ShowHelpFriendDialogEvent event) {
        // Skipping and submitting both notify the server; skip sends empty username and phone.
        DialogBuilder.createHelpFriendDialog(getMvpView().getActivity(), new DialogBuilder.HelpFriendCallBack() {

            @Override
            public void onSkip() {
                notifyBuyToFriend(event.getChatId(), "", "");
            }

            @Override
            public void onSubmit(String username, String phone) {
                notifyBuyToFriend(event.getChatId(), username, phone);
            }
        }).show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendProtocol(MessageProtocolEvent event) {
        // Protocol messages use the delegate content as their text and go through a fresh
        // SGChatInfinite, so they skip the current mode's checks and attachChatAttributes.
        SG_HX_Message message_item = SG_HX_Message.createTextMessage(event.getDelegateContent(), uid);

        message_item.setAttribute("delegateName", event.getDelegateName());
        message_item.setAttribute("delegateContent", event.getDelegateContent());
        message_item.setAttribute("msgType", event.getMsgType());
        message_item.setAttribute("delegateUrl", event.getDelegateUrl());
        message_item.setAttribute("name", Account.getInstance().getUsername());
        if (!TextUtils.isEmpty(chatBean.getUser().getRemarkToMe())) {
            message_item.setAttribute("remarkToMe", chatBean.getUser().getRemarkToMe());
        }

        new SGChatInfinite(this, null).sendMessage(message_item);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendRecommendSuit(RecommendSuitEvent event) {
        // Package recommendations go out as fixed "[主题套餐]" text, with the package details carried
        // only in attributes, through a fresh SGChatInfinite.
        SG_HX_Message message_item = SG_HX_Message.createTextMessage("[主题套餐]", uid);

        message_item.setAttribute("packName", event.getTitle());
        message_item.setAttribute("sellCount", event.getContent());
        message_item.setAttribute("name", Account.getInstance().getUsername());
        message_item.setAttribute("msgType", event.getType());
        message_item.setAttribute("id", event.getId());
        message_item.setAttribute("sellUid", event.getSellUid());
        if (!TextUtils.isEmpty(chatBean.getUser().getRemarkToMe())) {
            message_item.setAttribute("remarkToMe", chatBean.getUser().getRemarkToMe());
        }
        new SGChatInfinite(this, null).sendMessage(message_item);
    }

    /**
     * Toasts success or a network error; nothing else changes in the presenter.
     */
    private void notifyBuyToFriend(String chatId, String username, String phone) {
        addToSubscriptions(
                dataManager.buyToFriendNotice(chatId, username, phone)
                        .subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object o) {
                                ToastHelper.show("发送成功");
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                handleError(throwable);
                            }

                            public void handleError(Throwable t) {
                                ToastHelper.show("网络异常");
                            }
                        })
        );
    }

    public void showStartTextOrderDialog(final SGMessage message) {
        if (chatBean == null)
            return;

        // On confirm, sends order operation "0" for the current text order and shows a loading
        // overlay through LoadingShowEvent, which is hidden on success and on network error alike.
        new PromptDialog(getMvpView().getActivity(), new PromptDialog.CallBack() {
            @Override
            public void onConfirm() {
                EventBus.getDefault().post(new LoadingShowEvent(true, "更新订单信息中..."));
                addToSubscriptions(dataManager.orderOperate(Account.getInstance().getUid(), chatBean.getOrder().getTextOrder().getId(), "0")
                        .subscribe(new Action1<JSONObject>() {
                            @Override
                            public void call(JSONObject jsonObject) {
                                handleResponse(jsonObject);
                            }

                            public void handleResponse(JSONObject jsonObject) {
                                EventBus.getDefault().post(new LoadingShowEvent(false, ""));
                                try {
                                    // getInt and getString throw when the key is missing; the
                                    // catch turns that into the generic failure toast.
                                    if (jsonObject.getInt("code") == 0) {
                                        uiHelper.updateEtcontentHint("");
                                        // On success the hint is cleared and LoadUserInfoEvent is
                                        // posted.
                                        EventBus.getDefault().post(new LoadUserInfoEvent());
                                    } else {
                                        ToastHelper.show(jsonObject.getString("msg"));
                                    }
                                } catch (Exception e) {
                                    ToastHelper.show("更新订单信息失败");
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                handleError(throwable);
                            }

                            public void handleError(Throwable t) {
                                ToastHelper.show("网络异常");
                                EventBus.getDefault().post(new LoadingShowEvent(false, ""));
                            }
                        }));
            }

            @Override
            public void onCancel() {

            }
        }).setTitle("开始文字订单？")
                .setMessage("文字单暂停中，继续发送消息将开启此订单")
                .setCancelText("取消").setConfirmText("确定").show();
    }


    @Override
    public void onDetachView() {
        super.onDetachView();
        // Unregistering here pairs with the register call in onAttachView, so no event reaches a
        // detached presenter.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 买家监听, MonitorCount
     */
    private void handleBuyerMonitor(ChatBean bean) {
        // Counts list items sent by the logged-in account, and that count drives both checks
        // below.
        int monitorCount = 0;
        //获取当前用户发出的消息条数
        for (int i = 0; i < getMvpView().getAdapter().getCount(); i++) {
            if (getMvpView().getAdapter().getItem(i).getFrom().equals(Account.getInstance().getUid())) {
                monitorCount++;
            }
        }

        if (bean != null) {
            // The recommend message is added as a local item only when the peer's type is "1", a
            // recommend text exists and exactly one own message is in the list; it is not sent.
            if ("1".equals(bean.getUser().getType()) && !TextUtils.isEmpty(bean.getExpand().getCommendMsg()) && monitorCount == 1) {
                SG_HX_Message message = SG_HX_Message.createTextMessage(bean.getExpand().getCommendMsg(), uid);
                message.setAttribute("name", myName);
                if (!TextUtils.isEmpty(chatBean.getUser().getRemarkToMe())) {
                    message.setAttribute("remarkToMe", chatBean.getUser().getRemarkToMe());
                }
                message.setAttribute("isLocalMsg", "1");
                uiHelper.addItem(message);
            }

            //当前登陆用户在当前聊天界面信息条数小于MonitorLimit则向服务端发送监听请求
            if (monitorCount < MathUtils.parseInt(bean.getExpand().getMonitorLimit())) {
                Map<String, String> params = new HashMap<>();
                params.put("sell_uid", uid);
                params.put("buy_uid", Account.getInstance().getUid());

                String item = bean.getOrder().getMonitorOrder();
                // orderId is added only when a monitor order exists.
                if (!TextUtils.isEmpty(item)) {
                    params.put("orderId", item);
                }

                addToSubscriptions(dataManager.imListener(params)
                                .retry(3L).subscribe(new Action1<JSONObject>() {
                            @Override
                            public void call(JSONObject jsonObject) {
                                handleResponse(jsonObject);
                            }

                            public void handleResponse(JSONObject response) {
                                Log.i(TAG, "IMListener() : request success.");
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                handleError(throwable);
                            }

                            public void handleError(Throwable throwable) {
                                Log.i(TAG, "IMListener() : request failure.ErrorMsg : " + throwable.getMessage());
                            }
                        })
                );
            }
        }
    }


    @Override
    public void onAttachView(ChatMessageView view) {
        super.onAttachView(view);
        // Registered after the base attach so the view is available to handlers that run on the
        // main thread.
        EventBus.getDefault().register(this);
        // The input hint reads as loading until updateChatBean clears it.
        chatView.updateEtcontentHint("初始化用户信息");
    }

    @Override
    public void initModel() {
        // If the model fails to initialise, the user gets a toast and the activity closes.
        chatModel = new ChatModel(uid, "chat", new ChatModel.InitCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {
                ToastHelper.show("用户信息错误");
                getMvpView().getActivity().finish();
            }
        });
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread.
     */
    @Subscribe
    public void sentMsg(MessageEvent event) {
        // Only events for this peer are handled; type 0 sends text, type 1 sends a picture, and
        // any other type is ignored.
        if (uid.equals(event.getUid())) {
            switch (event.getType()) {
                case 0:
                    sendText(event.getContent());
                    break;
                case 1:
                    sendPicture(event.getContent());
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resumeTextOrder(ResumeTextOrderEvent event) {
        // Same order operation "0" as the confirm in showStartTextOrderDialog, but with no prompt,
        // no loading overlay and the order id taken from the event.
        addToSubscriptions(dataManager.orderOperate(Account.getInstance().getUid(), event.getOrderId(), "0")
                        .subscribe(new Subscriber<JSONObject>() {
                            @Override
                            public void onNext(JSONObject jsonObject) {
                                handleResponse(jsonObject);
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastHelper.show("网络异常");
                                e.printStackTrace();
                            }

                            public void handleResponse(JSONObject result) {
                                // optInt returns 0 for a missing code, so a response with no code
                                // at all is handled as success.
                                if (result.optInt("code") == 0) {
                                    EventBus.getDefault().post(new LoadUserInfoEvent());
                                } else {
                                    ToastHelper.show(result.optString("msg"));
                                }
                            }
                        })
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateChatBean(UpdateChatBeanEvent updateChatBeanEvent) {
        // Clearing the hint ends the loading text set in onAttachView.
        chatView.updateEtcontentHint("");
        chatBean = updateChatBeanEvent.chatBean;
        if (chatBean == null)
            chatBean = new ChatBean();

        // The old mode is released before the new one is created, so only one mode holds state at
        // a time.
        chatMode.release();
        // For duration text orders the hint is set to the order's input tips.
        if (chatBean.getOrder().getTextOrder().isTextDurationOrder()) {
            uiHelper.updateEtcontentHint(chatBean.getOrder().getTextOrder().getInputTips());
        }

        // The new mode comes from the logged-in user's createChat with this presenter, so the
        // account decides limits such as voice and counting.
        chatMode = Account.getInstance().getUser().createChat(this);
        uiHelper.setCanRevocation(chatBean.getExpand().getIsCanRevoke());

        List<GiftBean> giftList = chatBean.getExpand().getGiftList();
        if (giftList != null) {
            for (int i = 0; i < giftList.size(); i++) {
                GiftBean giftBean = giftList.get(i);
                // Each gift's picture URL is changed in place by appending "_live.png", for
                // example "a" becomes "a_live.png", before the list goes to the gift panel.
                giftBean.setPicUrl(giftBean.getPicUrl() + "_live.png");
            }
        }

        uiHelper.changeGiftListExtra(chatBean.getExpand().getGiftList());
        // The package entry shows only when the server allows it, the account is a listener and
        // the chat is not customer service.
        chatView.setComboServiceVision(chatBean.getExpand().getShowTextPackage() && Account.getInstance().isListener() && !chatBean.isCustomService());

        chatView.checkHasLoadALl();

        uiHelper.setTimeServiceVision(chatBean.getExpand().getShowBooking() && !chatBean.isCustomService());

        // Buyers with a non-empty text order of pack type "0" get the urge button, its pop-up and
        // the "new" marker until it has been clicked; everyone else gets the booking state
        // instead.
        if (chatBean.isBuyer() && !chatBean.getOrder().getTextOrder().isEmptyOrder() && "0".equals(chatBean.getOrder().getTextOrder().getPackType())) {
            chatView.showUrgeBtn();
            chatView.setUrgeNewVision(!SharePref.getInstance().getBoolean(Const.URGE_BTN_CLICKED, false));
            chatView.showUrgePop();
        } else {
            uiHelper.setDateService(chatBean.getExpand().getHadBooking());
        }

        uiHelper.showEvaluateWindow(MathUtils.parseFlag(chatBean.getOrder().getShowFreeChatEvaluate()));

        if (!TextUtils.isEmpty(bean.getOrder().getTextOrder().getId())) {
        }
        chatView.updateSleepMusicView("1".equals(bean.getOrder().getCanShowMusic()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showUrge(Reply_Urge_Event urge_event) {
        // Only urge replies for this peer show the pop-up.
        if (urge_event.getUid().equals(uid)) {
            chatView.showUrgePop();
        }
    }


    @Override
    public void clickDateService() {
        // Checks run in a fixed order and each one that matches ends the click: blocked, a server
        // booking error, a talker's first-time notice, an existing booking (which offers
        // cancelling), a listener who cannot book (which opens the web page), and finally the
        // booking window.
        if (chatBean.getUser().isMyBeBlack()) {
            ToastHelper.show("您已被对方拉黑");
            return;
        }

        String bookingErr = chatBean.getExpand().getBookingErr();
        if (!TextUtils.isEmpty(bookingErr)) {
            showBookingError(bookingErr);
            return;
        }

        if (Account.getInstance().isTalker() && !SharePref.getInstance().getBoolean("date_service_first_dialog", false)) {
            showFirstDateDialog();
            return;
        }

        if (chatBean.getExpand().getHadBooking()) {//再点击就是取消了
            cancelDateService();
            return;
        }


        if (Account.getInstance().isListener() && !chatBean.getExpand().getCanBooking()) {// 不可预约且是听者

            // The page opens with request code 15, so the result comes back through the hosting
            // view's activity result.
            Intent intent = SimpleWebActivity.getStartIntent(chatView.getActivity(), NetworkBase.getDOMAIN() + HttpUrl.DATE_SERVICE);
            chatView.startActivityForResult(intent, 15);
            return;
        }


        showDateServiceWindow();
    }

    protected void showDateServiceWindow() {
        chatView.showDateWindow();
    }

    protected void cancelDateService() {
        // On confirm, cancels the booking with the server and then sends a system message through
        // a fresh SGChatInfinite.
        DialogBuilder.createConfirmDialog(chatView.getActivity(), "提示", "是否确定取消该预约?", "否", "是", new DialogCallBack() {
            @Override
            public void onConfirm(String phone) {
                super.onConfirm(phone);
                addToSubscriptions(dataManager.cancelOnTimeService(Account.getInstance().getUid(), uid)
                                .subscribe(new Action1<MessagcancelOnTimeService>() {
                                    @Override
                                    public void call(MessagcancelOnTimeService messageBean) {
                                        handleCancel(messageBean);
                                    }

                                    public void handleCancel(MessagcancelOnTimeService messageBean) {

                                        SG_HX_Message message = SG_HX_Message.createTextMessage("我发起了取消服务预约", uid);
                                        // msgType is 30003 when the reply has no start time and
                                        // 30002 when it has one.
                                        if (messageBean.getStartTime() == null)
                                            message.setAttribute("msgType", 30003);
                                        else
                                            message.setAttribute("msgType", 30002);
                                        message.setAttribute("startTime", messageBean.getStartTime());
                                        message.setAttribute("title", messageBean.getTitle());

                                        message.setAttribute("content", messageBean.getContent());
                                        message.setAttribute("action", messageBean.getAction());

                                        message.setAttribute("to_name", chatBean.getUser().getOriginalName());
                                        if (!TextUtils.isEmpty(Account.getInstance().getUsername())) {
                                            message.setAttribute("name", Account.getInstance().getUsername());
                                        }
                                        if (!TextUtils.isEmpty(chatBean.getUser().getRemarkToMe())) {
                                            message.setAttribute("remarkToMe", chatBean.getUser().getRemarkToMe());
                                        }

                                        new SGChatInfinite(SingleChatFragmentPresenter.this, null).sendMessage(message);
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        handleError(throwable);
                                    }

                                    public void handleError(Throwable t) {
                                        t.printStackTrace();
                                        // HttpAPIException errors get no toast here; any other
                                        // error shows the network toast.
                                        if (!(t instanceof HttpAPIException)) {
                                            ToastHelper.show("网络异常");
                                        }
                                    }
                                })
                );
            }

        }).show();
    }

    protected void showBookingError(String errMsg) {
        DialogBuilder.createTipDialog(chatView.getActivity(), "无法预约时间", errMsg, "我知道了", new DialogCallBack() {
            @Override
            public void onConfirm(String phone) {
                super.onConfirm(phone);
            }
        }).show();
    }

    protected void showFirstDateDialog() {
        // Confirming goes straight to the booking window; cancelling just closes the dialog.
        DialogBuilder.createConfirmDialog(chatView.getActivity(), "约定服务时间", "若倾听者未能在约定时间5分钟内对您的订单进行服务，您可申请获得赔付；若您未能按约开始服务，倾听者可申请扣除15分钟订单时长作为补偿", "取消", "约时间", new DialogCallBack() {
            @Override
            public void onConfirm(String phone) {
                super.onConfirm(phone);
                showDateServiceWindow();
            }

        }).show();
        // The flag is saved as soon as the dialog is shown, whichever button is pressed, so a
        // talker sees this notice only once.
        SharePref.getInstance().setBoolean("date_service_first_dialog", true);
    }

    @Override
    public void makeDate(int startTime, int time, int price) {
        // Both int arguments are formatted as second-based times, and the price sent is one less
        // than passed, so a price of 30 is sent as "29".
        addToSubscriptions(dataManager.dateInvite(uid, formatDate(startTime), formatDate(time), "" + (price - 1))
                        .subscribe(new Subscriber<DateInviteBean>() {
                            @Override
                            public void onNext(DateInviteBean messageBean) {
                                handleInvite(messageBean);
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // As in cancelling, HttpAPIException errors show no toast.
                                if (!(e instanceof HttpAPIException)) {
                                    ToastHelper.show("网络异常");
                                }
                            }

                            public void handleInvite(DateInviteBean messageBean) {

                                SG_HX_Message message = SG_HX_Message.createTextMessage("我发起了服务预约", uid);
                                // The server's invite id and times are copied into a msgType 30001
                                // message sent through a fresh SGChatInfinite.
                                message.setAttribute("msgType", 30001);
                                message.setAttribute("id", messageBean.getId());
                                message.setAttribute("startTime", messageBean.getStartTime());
                                message.setAttribute("endTime", messageBean.getEndTime());

                                message.setAttribute("title", messageBean.getTitle());

                                message.setAttribute("content", messageBean.getContent());
                                message.setAttribute("action", messageBean.getAction());
                                message.setAttribute("to_name", chatBean.getUser().getOriginalName());
                                if (!TextUtils.isEmpty(Account.getInstance().getUsername())) {
                                    message.setAttribute("name", Account.getInstance().getUsername());
                                }
                                if (!TextUtils.isEmpty(chatBean.getUser().getRemarkToMe())) {
                                    message.setAttribute("remarkToMe", chatBean.getUser().getRemarkToMe());
                                }

                                new SGChatInfinite(SingleChatFragmentPresenter.this, null).sendMessage(message);

                            }
                        })
        );
    }

    /** A time in seconds since 1970, as the invite sends it. */
    private String formatDate(int seconds) {
        // Multiplying by 1000L keeps the product in long; with int arithmetic, any value above
        // about 2,147,483 seconds would overflow before conversion.
        return TimeUtils.millis2String(seconds * 1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
    }
}
