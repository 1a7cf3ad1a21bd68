/*
 * Presents a group chat: on attach it loads the member list and the group info from the data
 * repository, keeps the course and ban flags that decide whether sending is allowed, and listens
 * on EventBus for ban changes. Outgoing messages pass through sendMessage, which checks those
 * flags, then through sendGroupMessage, which tags the message for group chat, shows it in the
 * view at once and replaces it when the IM send succeeds. The member list feeds addAtMentions, so
 * a mention only resolves for members already loaded. EventBus registration in onAttachView is
 * paired with unregistration in onDetachView.
 */
package com.app.mitarix.ui.songYu.chat.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.app.mitarix.data.entity.PlaybackBean;
import com.app.mitarix.entity.MemberEntity;
import com.app.mitarix.event.BannedEvent;
import com.app.pinealgland.event.GroupPromtEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.songYu.chat.presenter.ChatMessagePresenter;
import com.app.pinealgland.ui.songYu.chat.view.ChatMessageView;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.UserTypeUtils;
import com.base.pinealgland.util.thread.ThreadHelper;
import com.base.pinealgland.util.toast.ToastHelper;
import com.mitarix.msg.ChatModel;
import com.mitarix.msg.ImHelper;
import com.mitarix.msg.SGMessage;
import com.mitarix.msg.SG_HX_Message;
import com.mitarix.msg.SendMsgCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;

/**
 * 群聊moduel调用presenter
 */
public class GroupChatFragmentPresenter extends ChatMessagePresenter {

    /**
     * Filled by loadMemberList and read by addAtMentions; cleared and then set to null in
     * detachView.
     */
    protected List<MemberEntity> members = new ArrayList<>();
    private Activity activity;
    /**
     * Both flags come from the group info response and stay null until loadGroupInfo succeeds;
     * sendMessage treats null as in course and not banned.
     */
    private String courseBegin;
    private String speakBan;


    /**
     * The uid passed here is the group number, sent as groupNo by both network loads.
     */
    public GroupChatFragmentPresenter(Activity activity, String uid, String sourceTag) {
        super(uid, sourceTag, "");
        this.activity = activity;
    }

    @Override
    protected void addAtMentions(String msg, SG_HX_Message message) {
        if (msg.contains("@所有人 ")) {
            message.setAttribute("antanUids", "All");
        } else {
            StringBuilder sb = new StringBuilder();
            for (MemberEntity entity : members) {
                // Example: text "hi @Ann @Bob " with members Ann (uid 7) and Bob (uid 9) builds
                // "7_9_", which the trim below turns into "7_9".
                if (msg.contains("@" + entity.getUsername() + " ")) {
                    sb.append(entity.getUid()).append("_");
                }
            }
            String users = sb.toString();
            if (!TextUtils.isEmpty(users)) {
                // Every append ends with an underscore, so for non-empty output this always drops
                // exactly one trailing separator.
                if ("_".equals(String.valueOf(users.charAt(users.length() - 1)))) {
                    users = users.substring(0, users.length() - 1);
                }
                message.setAttribute("antanUids", users);
            }
        }
    }

    /**
     * Delivered on the main thread while registered, between onAttachView and onDetachView; turns
     * a ban or unban into a notice message in the group.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBannedEvent(BannedEvent event) {
        // The text names the banned user, then the actor (a fixed admin label when the current
        // account is an admin, else its username), then ban when banStatus is "1" and unban for
        // any other value.
        SG_HX_Message error = SG_HX_Message.createTextMessage(event.getBannedName()
                + "已被"
                + (UserTypeUtils.isAdmin(Account.getInstance().getUid()) ? "管理员" : Account.getInstance().getUsername())
                + ("1".equals(event.getBanStatus()) ? "禁言" : "解除禁言"), uid);
        error.setFrom(Account.getInstance().getUid());
        error.setAttribute("beBannedUid", event.getBannedUid()); // 被禁言用户ID
        error.setAttribute("beBannedName", event.getBannedName()); // 被禁言用户名称
        error.setAttribute("banUid", Account.getInstance().getUid()); // 禁言用户ID
        error.setAttribute("banName", Account.getInstance().getUsername()); // 禁言用户名称
        error.setAttribute("banStatus", event.getBanStatus());
        error.setAttribute("msgType", 30010);
        // Goes straight to sendGroupMessage, so the notice skips the ban and course-time checks in
        // sendMessage and is not handed to the superclass send.
        sendGroupMessage(error);
    }

    @Override
    public void sendMessage(SG_HX_Message message) {
        // A ban blocks everyone, admins included. Otherwise sending is blocked only when
        // courseBegin is exactly "0" and the sender is not an admin; a null value before the group
        // info loads lets the message through.
        if ("1".equals(speakBan)) {
            ToastHelper.show("您已被禁言");
        }
        // 课前课后不允许发送消息
        else if (!"0".equals(courseBegin) || UserTypeUtils.isAdmin(Account.getInstance().getUid())) {
            sendGroupMessage(message);
            super.sendMessage(message);
        } else {
            ToastHelper.show("当前为非上课时间，无法进行交流");
        }
    }

    /**
     * 发送的消息
     */
    private void sendGroupMessage(SG_HX_Message message) {
        // Every group send sets CHAT_TYPE_GROUPCHAT, including ban notices.
        message.setChatType(SGMessage.CHAT_TYPE_GROUPCHAT);
        message.setAttribute("groupName", groupName);
        if (!TextUtils.isEmpty(Account.getInstance().getUsername())) {
            message.setAttribute("name", Account.getInstance().getUsername());
        }
        // Captured before sending so the success callback can find and remove the pending list
        // entry added at the end of this method.
        final String msgId = message.getMsgId();

        ImHelper.getInstance().sendMessage(message, new SendMsgCallBack() {
            @Override
            public void onSuccess() {
                // View updates from the IM callback are posted to the main thread through
                // ThreadHelper.
                ThreadHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Removing by msgId and then re-adding replaces the pending entry with the
                        // sent message instead of showing it twice.
                        chatView.remove_msg(msgId);
                        chatView.addItem(message);
                    }
                });
            }

            @Override
            public void onError(String e) {
                ThreadHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper.show("发送消息失败,请检查网络或稍候重试");
                        // On failure the message stays in the list; only a toast and a list
                        // refresh follow.
                        chatView.notifyDataSetChanged();
                    }
                });
            }
        });

        // Adds the message right away, before any send result, giving the pending entry that
        // onSuccess later replaces.
        chatView.addItem(message);
    }

    @Override
    public void onAttachView(ChatMessageView view) {
        super.onAttachView(view);
        // Registering here enables onBannedEvent; both loads then start, and each adds its
        // subscription to the base class's subscriptions.
        EventBus.getDefault().register(this);
        loadMemberList(uid);
        loadGroupInfo();
    }

    @Override
    public void detachView() {
        super.detachView();
        members.clear();
        members = null;
    }

    /**
     * 从网络获取该群的信息（含公告）
     */
    private void loadGroupInfo() {

        // The loading indicator is cleared in onError and at the end of handleGroupInfo, including
        // when parsing throws.
        LoadingUtils.setLoading(true, activity);

        Map<String, String> param = new HashMap<>();
        param.put("groupNo", uid);

        Subscription subscription = dataRepository.groupInfo(param)
                .subscribe(new Subscriber<Object>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the notice box gets empty text and time, the same as a code
                        // 1000 response.
                        chatView.isShowNotice("", "");
                        LoadingUtils.setLoading(false, activity);
                    }

                    @Override
                    public void onNext(Object param) {

                        handleGroupInfo((JSONObject) param);
                    }

                    public void handleGroupInfo(JSONObject jsonObject) {
                        try {
                            // Only codes 0 and 1000 are handled; any other code changes nothing
                            // but still reaches checkHasLoadALl.
                            switch (jsonObject.getInt("code")) {
                                case 0:
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    String notice = data.getString("announcement");//公告内容
                                    // The announce time is parsed as a number and scaled by 1000,
                                    // so "1500" becomes "1500000".
                                    String announceTime = String.valueOf(MathUtils.parseNumber(data.getString("announceTime")) * 1000L);//公告时间
                                    // optString gives an empty string for a missing key, which
                                    // sendMessage treats as in course and not banned.
                                    courseBegin = data.optString("courseBegin");//是否上课
                                    speakBan = data.optString("speakBan");//是否禁言
                                    // The notice, its time and both flags are broadcast as a
                                    // GroupPromtEvent for other subscribers.
                                    EventBus.getDefault().post(new GroupPromtEvent(notice, announceTime, speakBan,courseBegin));
                                    //contentView 显示公告框
                                    chatView.isShowNotice(notice, announceTime);
                                    //群已解散时隐藏工具栏
                                    boolean needHide = data.optString("isDissolve").equals("1");
                                    chatView.isHideToolbar(needHide);
                                    //录播
                                    String playbackSwitch = data.optString("playbackSwitch");
                                    String playbackPrice = data.optString("playbackPrice");
                                    String price = data.optString("price");
                                    chatView.setPlaybackBean(new PlaybackBean(price, playbackPrice, playbackSwitch));
                                    chatView.setCanRevocation("1".equals(data.optString("isCanRevoke")));
                                    break;
                                case 1000:
                                    chatView.isShowNotice("", "");
                                    break;
                            }
                            // Skipped when parsing throws, for example on a missing data or
                            // announcement field, since getJSONObject and getString throw on
                            // absent keys.
                            loadCallback.checkHasLoadALl();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        LoadingUtils.setLoading(false, activity);
                    }
                });

        addToSubscriptions(subscription);
    }

    /**
     * 从网络获取群成员列表
     */
    private void loadMemberList(String uid) {
        Map<String, String> param = new HashMap();
        param.put("groupNo", uid);

        Subscription subscription = dataRepository.groupMemberList(param)
                .subscribe(new Subscriber<Object>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed member load only shows a toast; mentions then resolve to
                        // nothing except "@所有人 ".
                        ToastHelper.show("获取群成员失败,请检查网络或稍候重试");
                    }

                    @Override
                    public void onNext(Object param) {
                        handleMemberList((JSONObject) param);
                    }

                    public void handleMemberList(JSONObject jsonObject) {
                        try {
                            // Members from a code 0 response are appended to the existing list;
                            // code 1000 shows the server's msg text.
                            switch (jsonObject.getInt("code")) {
                                case 0:
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    JSONArray list = data.getJSONArray("list");
                                    for (int i = 0; i < list.length(); i++) {
                                        MemberEntity listener = new MemberEntity();
                                        listener.parse(list.getJSONObject(i));
                                        members.add(listener);
                                    }
                                    break;
                                case 1000:
                                    ToastHelper.show(jsonObject.getString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        addToSubscriptions(subscription);
    }

    /**
     * Unregisters from EventBus, ending the ban-event delivery started in onAttachView.
     */
    @Override
    public void onDetachView() {
        super.onDetachView();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Voice messages are always allowed in this group chat.
     */
    @Override
    public boolean isCanSendVoice() {
        return true;
    }

    @Override
    public void initModel() {
        // Builds the chat model for this group id in "group" mode; if init fails, a toast is shown
        // and the activity is closed.
        chatModel = new ChatModel(uid, "group", new ChatModel.InitCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {
                ToastHelper.show("用户信息错误");
                activity.finish();
            }
        });
    }


}
