package com.app.pinealgland.ui.songYu.chat.presenter;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.app.mitarix.data.entity.ChatBean;
import com.app.mitarix.data.entity.SleepMusicsBean;
import com.app.pinealgland.AppApplication;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.DataRepository;
import com.app.pinealgland.data.entity.GroupEntity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.mine.activity.PayBackActivity;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.chat.view.ChatMessageFragment;
import com.app.pinealgland.ui.songYu.chat.view.ChatMessageView;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.toast.ToastHelper;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.google.gson.Gson;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.mitarix.msg.ChatModel;
import com.mitarix.msg.ImHelper;
import com.mitarix.msg.SGMessage;
import com.mitarix.msg.SG_HX_Message;
import com.mitarix.msg.SendMsgCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.functions.Action1;

/**
 * Presenter of the message page (ChatMessageFragment): builds the messages the user sends (text,
 * pictures, voice, cards), keeps the conversation's model, and answers the page's menu actions.
 * The subclasses decide how a message goes out (one-to-one or group).
 */
public abstract class ChatMessagePresenter extends BasePresenter<ChatMessageView> {
    /**
     * Typing notices go out at most once in this many milliseconds.
     */
    private static final long INPUTTING_INTERVAL = 3000;

    @Inject
    protected DataManager dataManager;
    @Inject
    protected DataRepository dataRepository;

    protected String uid;
    protected String groupName;
    protected String mainUid;
    protected String myName;
    public ChatBean bean = new ChatBean();
    protected ChatModel chatModel;
    protected ChatMessageFragment chatView;
    protected ChatMessageView uiHelper;
    protected ChatMessageFragment loadCallback;
    private long lastInputtingTime;

    public ChatMessagePresenter(String uid, String groupName, String mainUid) {
        this.uid = uid;
        this.groupName = groupName;
        this.mainUid = mainUid;
        this.myName = Account.getInstance().getUsername();
        AppApplication.getComponent().inject(this);
    }

    /**
     * Builds chatModel for the conversation.
     */
    public abstract void initModel();

    public abstract boolean isCanSendVoice();

    public ChatModel getModel() {
        if (chatModel == null) {
            initModel();
        }
        return chatModel;
    }

    public void setBean(ChatBean bean) {
        this.bean = bean == null ? new ChatBean() : bean;
    }

    @Override
    public void onAttachView(ChatMessageView view) {
        chatView = (ChatMessageFragment) view;
        uiHelper = view;
        loadCallback = chatView;
    }

    @Override
    public void onDetachView() {
    }

    /**
     * Adds @-mentions of the text to the message; a one-to-one chat has none.
     */
    protected void addAtMentions(String msg, SG_HX_Message message) {
    }

    /**
     * Called once the message has gone out (or been shown): the input is emptied and the list
     * moves to its end.
     */
    public void sendMessage(SG_HX_Message message) {
        if (uiHelper != null) {
            uiHelper.cleanContent();
            uiHelper.refreshSelectLast();
        }
    }

    /**
     * Shows the message at once and sends it to the partner; a failed send is reported and the
     * list refreshed so the message shows its state.
     */
    public void deliver(final SG_HX_Message message) {
        uiHelper.addItem(message);
        ImHelper.getInstance().sendMessage(message, new SendMsgCallBack() {
            @Override
            public void onSuccess() {
                if (isViewAttached()) {
                    uiHelper.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {
                ToastHelper.show("发送消息失败,请检查网络或稍候重试");
                if (isViewAttached()) {
                    uiHelper.notifyDataSetChanged();
                }
            }
        }, bean.getExpand().getUseHuntIm());
    }

    public void sendText(String content) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            ToastHelper.show("不能发送空白消息");
            return;
        }
        SG_HX_Message message = SG_HX_Message.createTextMessage(content, uid);
        addAtMentions(content, message);
        sendMessage(message);
    }

    public void sendPicture(String path) {
        SG_HX_Message message = createFileMessage(EMMessage.Type.IMAGE, path, 0);
        if (message != null) {
            sendMessage(message);
        }
    }

    /**
     * A picture of the private picture pool: the local copy is shown, the stored copy's path goes
     * along with it.
     */
    public void sendPicture(String localPath, String picPath) {
        SG_HX_Message message = createFileMessage(EMMessage.Type.IMAGE, localPath, 0);
        if (message != null) {
            message.setAttribute("picPath", picPath);
            sendMessage(message);
        }
    }

    public void sendVoice(String filePath, int seconds) {
        SG_HX_Message message = createFileMessage(EMMessage.Type.VOICE, filePath, seconds);
        if (message != null) {
            sendMessage(message);
        }
    }

    private SG_HX_Message createFileMessage(EMMessage.Type type, String path, int seconds) {
        File file = TextUtils.isEmpty(path) ? null : new File(path);
        if (file == null || !file.exists()) {
            ToastHelper.show("文件不存在");
            return null;
        }
        EMMessage emMessage = EMMessage.createSendMessage(type);
        if (type == EMMessage.Type.VOICE) {
            emMessage.addBody(new EMVoiceMessageBody(file, seconds));
        } else {
            emMessage.addBody(new EMImageMessageBody(file));
        }
        emMessage.setTo(uid);
        emMessage.setAttribute(SG_HX_Message.ATTR_SG_ID, UUID.randomUUID().toString());
        return new SG_HX_Message(emMessage);
    }

    /**
     * Shows a text from the partner that stays on this device (a greeting, a tip); attr, when
     * given, is set to "1" on it.
     */
    public void sendLocalMsg(String text, String attr) {
        SG_HX_Message message = SG_HX_Message.createTextMessage(text, Account.getInstance().getUid());
        message.setFrom(uid);
        message.setTo(Account.getInstance().getUid());
        message.setDirect(SGMessage.DIRECT_RECIEVE);
        message.setStatus(SGMessage.STATUS_SUCCESS);
        if (!TextUtils.isEmpty(attr)) {
            message.setAttribute(attr, "1");
        }
        message.insert();
        uiHelper.addItem(message);
    }

    public void sendBusinessCard(String name, String id) {
        sendBusinessCard(name, id, 30005, null);
    }

    /**
     * A card (a listener, a test, a voice class, a group, an article...): msgType is the card's
     * type, the extra values go along as attributes.
     */
    public void sendBusinessCard(String name, String id, int type, Map<String, Object> extra) {
        SG_HX_Message message = SG_HX_Message.createTextMessage("[名片]" + name, uid);
        message.setAttribute("msgType", type);
        message.setAttribute("id", id);
        message.setAttribute("cardName", name);
        if (extra != null) {
            for (Map.Entry<String, Object> entry : extra.entrySet()) {
                if (entry.getValue() != null) {
                    message.setAttribute(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        attachName(message);
        sendMessage(message);
    }

    public void sendComboCard(String name, String price, String linkUrl) {
        SG_HX_Message message = SG_HX_Message.createTextMessage("[套餐]" + name, uid);
        message.setAttribute("msgType", 2004);
        message.setAttribute("cardName", name);
        message.setAttribute("price", price);
        message.setAttribute("linkUrl", linkUrl);
        attachName(message);
        sendMessage(message);
    }

    /**
     * The package the chat was opened from ("from_type" 1), sent as a package card.
     */
    public void sendMealInfo(String name, String price, String duration, String coverUrl, String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        SG_HX_Message message = SG_HX_Message.createTextMessage("[套餐]" + name, uid);
        message.setAttribute("msgType", 2004);
        message.setAttribute("id", id);
        message.setAttribute("cardName", name);
        message.setAttribute("price", price);
        message.setAttribute("duration", duration);
        message.setAttribute("coverUrl", coverUrl);
        attachName(message);
        sendMessage(message);
    }

    public void sendRecommendMusic(SleepMusicsBean.MusicBean musicBean) {
        SG_HX_Message message = SG_HX_Message.createTextMessage("[助眠音乐]" + musicBean.getName(), uid);
        message.setAttribute("recommendMusic", new Gson().toJson(musicBean));
        attachName(message);
        sendMessage(message);
    }

    private void attachName(SG_HX_Message message) {
        if (!TextUtils.isEmpty(myName)) {
            message.setAttribute("name", myName);
        }
    }

    /**
     * Tells the partner that the user is typing ("edit_inputting"), at most every few seconds.
     */
    public void sendInputtingCMD() {
        long now = System.currentTimeMillis();
        if (now - lastInputtingTime < INPUTTING_INTERVAL) {
            return;
        }
        lastInputtingTime = now;
        ImHelper.getInstance().sendCmdMessage(uid, "edit_inputting", null, null);
    }

    /**
     * Takes a photo into chatView.cameraFile; the page sends it on the result (START_CAMERA).
     */
    public void clickCamera() {
        File dir = chatView.getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        chatView.cameraFile = new File(dir, "chat_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // the camera writes through the app's own FileProvider (res/xml/file_paths.xml)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(chatView.getActivity(),
                chatView.getActivity().getPackageName() + ".fileprovider", chatView.cameraFile));
        chatView.startActivityForResult(intent, ChatMessageView.START_CAMERA);
    }

    /**
     * Picks up to nine pictures; the page sends them on the result (START_PHOTO).
     */
    public void openPhotoAlbum() {
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).withMaxCount(9);
        Boxing.of(config).withIntent(chatView.getActivity(), BoxingActivity.class).start(chatView, ChatMessageView.START_PHOTO);
    }

    /**
     * Urges the partner to answer (the "chat_urged" command the partner's app shows on top).
     */
    public void clickUrgeBtn() {
        Map<String, String> ext = new HashMap<>();
        JSONObject info = new JSONObject();
        try {
            info.put("fromUid", Account.getInstance().getUid());
        } catch (Exception ignored) {
        }
        ext.put("info", info.toString());
        ImHelper.getInstance().sendCmdMessage(uid, "chat_urged", ext, new SendMsgCallBack() {
            @Override
            public void onSuccess() {
                ToastHelper.show("已提醒对方尽快回复");
            }

            @Override
            public void onError(String error) {
                ToastHelper.show("提醒失败,请稍候重试");
            }
        });
    }

    public void clickDateService() {
        chatView.showDateWindow();
    }

    /**
     * Appointments are made in one-to-one chats only.
     */
    public void makeDate(int startTime, int time, int price) {
    }

    /**
     * Everything is loaded: the page stops offering to pull older messages.
     */
    public void downRefreshFalse() {
        if (chatView != null && chatView.swipeRefresh != null) {
            chatView.swipeRefresh.setEnabled(false);
        }
    }

    /**
     * Opens the refund request of the order.
     */
    public void refund(String orderId) {
        Intent intent = new Intent(chatView.getActivity(), PayBackActivity.class);
        intent.putExtra("type", "1");
        intent.putExtra("orderId", orderId);
        intent.putExtra("title", "申请退款");
        chatView.startActivity(intent);
    }

    /**
     * A reservation card's action (ChatMessageFragment.ACTION_*): changing the reserved time is
     * checked with the server first.
     */
    public void checkRevertDialog(String action, final String orderId, final String serveUid) {
        final int actionCode = MathUtils.parseInt(action);
        if (actionCode != ChatMessageFragment.ACTION_MODIFY_RESERVE_TIME) {
            uiHelper.doReserveNextAction(actionCode, orderId, serveUid);
            return;
        }
        addToSubscriptions(dataManager.checkModify(orderId, "edit").subscribe(wrapper -> {
            if (wrapper.getCode() == 0) {
                uiHelper.doReserveNextAction(actionCode, orderId, serveUid);
            } else {
                ToastHelper.show(wrapper.getMsg());
            }
        }, throwable -> ToastHelper.show("网络异常")));
    }

    /**
     * A group card was tapped: loads the group and offers to join it.
     */
    public void checkApplyGroup(String groupNo) {
        Map<String, String> params = new HashMap<>();
        params.put("groupNo", groupNo);
        params.put("uid", Account.getInstance().getUid());
        addToSubscriptions(dataManager.post(HttpUrl.CHAT_GROUP_INFO, params, GroupEntity.class)
                .subscribe(new Action1<GroupEntity>() {
                    @Override
                    public void call(GroupEntity groupEntity) {
                        if (isViewAttached()) {
                            uiHelper.showApplyGroupDialog(groupEntity);
                        }
                    }
                }, throwable -> ToastHelper.show("获取群信息失败")));
    }

    public void queryCollectExits(final SGMessage message) {
        addToSubscriptions(dataManager.reply("app/collection/isCollected", collectParams(message))
                .subscribe(json -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    JSONObject data = json.optJSONObject("data");
                    if (data != null && "1".equals(data.optString("isCollected"))) {
                        uiHelper.showDeleteCollectBtn(message);
                    } else {
                        uiHelper.showCollectBtn(message);
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        uiHelper.showCollectBtn(message);
                    }
                }));
    }

    public void collectMsg(SGMessage message) {
        Map<String, String> params = collectParams(message);
        params.put("content", ImHelper.getInstance().getMessageContent(message));
        addToSubscriptions(dataManager.reply("app/collection/add", params)
                .subscribe(json -> ToastHelper.show(json.optInt("code", -1) == 0 ? "收藏成功" : json.optString("msg")),
                        throwable -> ToastHelper.show("网络异常")));
    }

    public void deleteCollection(SGMessage message) {
        addToSubscriptions(dataManager.reply("app/collection/delete", collectParams(message))
                .subscribe(json -> ToastHelper.show(json.optInt("code", -1) == 0 ? "已取消收藏" : json.optString("msg")),
                        throwable -> ToastHelper.show("网络异常")));
    }

    private Map<String, String> collectParams(SGMessage message) {
        Map<String, String> params = new HashMap<>();
        params.put("msgId", message.getSgId());
        params.put("fromUid", message.getFrom());
        return params;
    }

    /**
     * The answer to "was this free chat helpful": 1 yes, 2 no, 0 closes the box unanswered.
     */
    public void freeChatEvaluate(int evaluate) {
        uiHelper.showEvaluateWindow(false);
        if (evaluate == 0) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("toUid", uid);
        params.put("evaluate", String.valueOf(evaluate));
        addToSubscriptions(dataManager.reply("app/newOrder/freeChatEvaluate", params)
                .subscribe(json -> ToastHelper.show(json.optInt("code", -1) == 0 ? "感谢您的评价" : json.optString("msg")),
                        throwable -> ToastHelper.show("网络异常")));
    }
}
