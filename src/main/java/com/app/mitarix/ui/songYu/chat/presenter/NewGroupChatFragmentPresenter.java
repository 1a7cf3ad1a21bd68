/*
 * Presents a group chat whose members, status, guest and notice text come from the
 * NewGroupChatActivity's group entity rather than from network loads of its own. sendMessage lets
 * a message through only while the group status is "1". sendGroupMessage then tags the message for
 * group chat, shows it at once, replaces it on IM success and reports the send to the server.
 * detachView clears the activity reference, and addAtMentions and the error path of initModel
 * check it for null.
 */
package com.app.mitarix.ui.songYu.chat.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.app.mitarix.data.entity.TenPeopleGroupEntity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.songYu.chat.presenter.ChatMessagePresenter;
import com.app.pinealgland.ui.songYu.chat.view.ChatMessageView;
import com.app.pinealgland.ui.songYu.chat.view.NewGroupChatActivity;
import com.base.pinealgland.util.thread.ThreadHelper;
import com.base.pinealgland.util.toast.ToastHelper;
import com.mitarix.msg.ChatModel;
import com.mitarix.msg.ImHelper;
import com.mitarix.msg.SGMessage;
import com.mitarix.msg.SG_HX_Message;
import com.mitarix.msg.SendMsgCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscriber;

public class NewGroupChatFragmentPresenter extends ChatMessagePresenter{

    private static final String		LOG_TAG			= "NewGroupChatFragmentPre";
    protected List<TenPeopleGroupEntity.Listener> listeners;
    private NewGroupChatActivity activity;
    private String courseBegin;
    private String speakBan;

    public NewGroupChatFragmentPresenter(Activity activity, String uid, String sourceTag) {
        super(uid, sourceTag, "");
        // The cast means any Activity that is not a NewGroupChatActivity throws ClassCastException
        // here.
        this.activity = (NewGroupChatActivity)activity;
    }

    @Override
    protected void addAtMentions(String msg, SG_HX_Message message) {
        if(activity!=null) {
            listeners = activity.getGroupEntity().getListenerList();
            if(listeners!= null) {
                if (msg.contains("@所有人 ")) {
                    message.setAttribute("antanUids", "All");
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (TenPeopleGroupEntity.Listener entity : listeners) {
                        if (msg.contains("@" + entity.getUsername() + " ")) {
                            sb.append(entity.getUid()).append("_");
                        }
                    }
                    String users = sb.toString();
                    if (!TextUtils.isEmpty(users)) {
                        if ("_".equals(String.valueOf(users.charAt(users.length() - 1)))) {
                            users = users.substring(0, users.length() - 1);
                        }
                        message.setAttribute("antanUids", users);
                    }
                }
            }
        }
    }



    @Override
    public void sendMessage(SG_HX_Message message) {
        // Any status other than "1", null included, shows the entity's notice text and drops the
        // message.
        if (!"1".equals(activity.getGroupEntity().getGroupStatus())) {
            ToastHelper.show(activity.getGroupEntity().getNoticeMsg());
        }else {
            sendGroupMessage(message);
            super.sendMessage(message);
        }
    }

    /**
     * 发送的消息
     */
    private void sendGroupMessage(SG_HX_Message message) {
        message.setChatType(SGMessage.CHAT_TYPE_GROUPCHAT);
        // Besides the group name and sender name, each message carries the guest uid from the
        // entity, a fixed groupType of "1", and the user's remarkToMe when it is not empty.
        message.setAttribute("guestUid", activity.getGroupEntity().getGuestUid());
        message.setAttribute("groupName",groupName);
        message.setAttribute("groupType", "1");
        if (!TextUtils.isEmpty(Account.getInstance().getUsername())) {
            message.setAttribute("name", Account.getInstance().getUsername());
        }
        if (!TextUtils.isEmpty(bean.getUser().getRemarkToMe())) {
            message.setAttribute("remarkToMe", bean.getUser().getRemarkToMe());
        }
        final String msgId = message.getMsgId();

        ImHelper.getInstance().sendMessage(message, new SendMsgCallBack() {
            @Override
            public void onSuccess() {
                ThreadHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Replaces the pending entry added at the end of this method with the sent
                        // message.
                        chatView.remove_msg(msgId);
                        chatView.addItem(message);

                        // The server is told only after a successful send, with groupNo and action
                        // "1"; its reply and any error are only logged, so a failure here leaves
                        // the sent message in place.
                        Map<String, String> param = new HashMap<>();
                        param.put("groupNo", uid);
                        param.put("action", "1");

                        dataRepository.post("app/chatGroup/updateTenPeopleGroup",param)
                                .subscribe(new Subscriber<Object>() {

                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.i(LOG_TAG, "onError() called with: e = [" + e + "]");
                                    }

                                    @Override
                                    public void onNext(Object param) {
                                        handleResponse((JSONObject)param);
                                    }

                                    public void handleResponse(JSONObject jsonObject){
                                        Log.i(LOG_TAG, "onNext() called with: jsonObject = [" + jsonObject + "]");
                                    }
                                });
                    }
                });
            }

            @Override
            public void onError(String e) {
                ThreadHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper.show("发送消息失败,请检查网络或稍候重试");
                        chatView.notifyDataSetChanged();
                    }
                });

            }
        });

        // Shown before the send result arrives; onSuccess swaps this entry by msgId.
        chatView.addItem(message);
    }

    @Override
    public void onAttachView(ChatMessageView view) {
        // No EventBus registration or member load happens on attach; the group data comes from the
        // activity's entity.
        super.onAttachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        if(listeners!=null) {
            listeners.clear();
            listeners = null;
        }
        // After this, addAtMentions sets nothing and an initModel failure no longer finishes the
        // activity.
        activity = null;
    }

    @Override
    public void onDetachView() {
        super.onDetachView();
    }


    @Override
    public boolean isCanSendVoice() {
        // Voice is refused here: each check shows a toast and returns false.
        ToastHelper.show("当前会话无法发送语音");
        return false;
    }

    @Override
    public void initModel() {
        chatModel = new ChatModel(uid, "group", new ChatModel.InitCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {
                ToastHelper.show("用户信息错误");
                // The null check covers an init failure that arrives after detachView has cleared
                // the activity.
                if(activity!=null){
                    activity.finish();
                }
            }
        });
    }
}
