/*
 * Handles the app's own push broadcasts: incoming push messages, taps on push notifications, and
 * taps on chat notifications. For an incoming message, onReceive reads the UMengEntity extra and
 * takes its numeric type. It checks the timestamp against MinaSocket, then updates local counters,
 * red-packet views, or the search-person flow by type, and finally posts an EventBus event and
 * refreshes the launcher badge. Notification taps are routed to an already running UI through
 * EventBus, or start the matching activity in a new task. The dialog field is shared between
 * message deliveries, so only one search-person dialog shows at a time.
 */
package com.app.pinealgland.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.data.entity.UMengEntity;
import com.app.pinealgland.data.service.HxMsgHandle;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.mine.activity.HuDongActivity;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.AppKtBaseActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.find.focus.content.FocusAudioViewBinder;
import com.app.pinealgland.ui.songYu.chat.view.GroupChatActivity;
import com.app.pinealgland.ui.songYu.chat.view.SingleChatAcitity;
import com.app.pinealgland.ui.songYu.systemNotice.view.SystemMessageActivity;
import com.app.pinealgland.view.AutoLinesView;
import com.base.pinealgland.AppManager;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.HttpResponseHandler;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.UIUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.qukan.PublicUtil;
import com.mitarix.msg.SGMessage;
import com.mitarix.socket.MinaSocket;
import com.tencent.mars.xlog.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 友盟推送消息
 *
 */
public class UMengReceiver extends BroadcastReceiver {

    /**
     * Tag for xlog output; the two "msg rec but application issigcalling" lines below log under
     * the literal "TAG" instead.
     */
    private static final String TAG = "UMengReceiver";
    private OnReceiveCallback callback;
    /**
     * Holds the numeric type of the most recent push message, parsed in onReceive; it keeps its
     * old value for click actions.
     */
    private int msgType;
    /**
     * Kept across deliveries so a second search-person request is ignored while the first dialog
     * is still showing.
     */
    private AlertDialog dialog;

    public UMengReceiver() {
    }

    public UMengReceiver(OnReceiveCallback callback) {
        this.callback = callback;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public interface OnReceiveCallback{
        void onCallback();
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Every action goes through this log before any check, including broadcasts received while
        // logged out.
        Log.d(TAG, "onReceive() called with: " + " intent = [" + intent.getAction() + "]");
        // A logged-out account stops all three actions here, so no counters change, no badge
        // updates and no screen opens.
        if (Account.getInstance().getLoginBean().isLogout()) {
            Log.d(TAG, "isAccountLogOut");
        } else if (intent.getAction().equals("com.app.pinealgland.push_msg")) {
            // The message payload must come as a Serializable under "UMengEntity"; without it
            // nothing is counted or posted.
            UMengEntity uMengEntity = (UMengEntity) intent.getSerializableExtra("UMengEntity");
            if (uMengEntity == null) {
                Log.d(TAG, "msg rec but uMengEntity is null");
                return;
            }

            // The type arrives as a string and is converted through MathUtils.toInt; a type
            // matching no case below still gets the event post and badge update.
            msgType = MathUtils.toInt(uMengEntity.getNewType());

            String ts = uMengEntity.getTs();
            // Messages without a timestamp skip the MinaSocket check entirely and are always
            // processed.
            if (!TextUtils.isEmpty(ts)) {
                long millis = MathUtils.toLong(ts);
                // When updateLocalTimeMap returns false for this type and time, the message is
                // dropped before the switch, the EventBus post and the badge update.
                if (!MinaSocket.updateLocalTimeMap(msgType, millis)) return;
            }

            // Each case changes a separate piece of local state, and none of them returns early,
            // so every handled type still reaches the common post below.
            switch (msgType) {
                case 5:
                    // Only the foreground activity is touched, and only if it extends one of the
                    // two base classes; any other activity, or none, makes this case a no-op.
                    Activity activity = AppManager.getInstance().current();
                    if (activity != null){
                        if (activity instanceof RBaseActivity){
                            ((RBaseActivity) activity).addRedPacketView();
                        }else if (activity instanceof AppKtBaseActivity){
                            ((AppKtBaseActivity) activity).addRedPacketView();
                        }
                    }
                    break;
                case 6:
                    // Mirrors case 5, removing the view from the same two kinds of base activity.
                    Activity activity2 = AppManager.getInstance().current();
                    if (activity2 != null){
                        if (activity2 instanceof RBaseActivity){
                            ((RBaseActivity) activity2).removeRedPacketView();
                        }else if (activity2 instanceof AppKtBaseActivity){
                            ((AppKtBaseActivity) activity2).removeRedPacketView();
                        }
                    }
                    break;
                case 1001:
                case 1005:
                case 1101:
                case 1105:
                    // Keys are prefixed with the current uid, so counts stored for one account are
                    // not read under another.
                    HxMsgHandle.saveDataByKey(Account.getInstance().getUid() + "comment_count");
                    break;
                case 2001:
                case 2105:
                case 2107:
                    HxMsgHandle.saveDataByKey(Account.getInstance().getUid() + "like_count");
                    break;
                case 2106:
                    // Unlike the other counters, this one is read and written directly: a stored
                    // count of 3 becomes 4 under the same uid-prefixed key.
                    int replyCount = SharePref.getInstance().getInt(Account.getInstance().getUid() + "com.app.pinealgland.fragment.MineFragment.PREF_REPLY_COUNT");
                    SharePref.getInstance().setInt(Account.getInstance().getUid() + "com.app.pinealgland.fragment.MineFragment.PREF_REPLY_COUNT", replyCount + 1);
                    break;
                case 4004:
                    // Asks this user with a dialog; the reply to the server happens only if they
                    // press confirm.
                    showSearchPersonDialog(context, uMengEntity,intent);
                    break;
                case 4006:
                    // Forwards the other side's answer as local broadcasts rather than changing
                    // any stored state.
                    sendSearchPersonResponse(context, uMengEntity,intent);
                    break;
                case 10001:
                    HxMsgHandle.saveDataByKey(Account.getInstance().getUid() + "fans_count");
                    // Besides the stored flag, the in-memory fan total on Account is raised by
                    // one, so a total of 12 becomes 13.
                    Account.getInstance().setFansTotal(Account.getInstance().getFansTotal() + 1);
                    break;
            }

            // Subscribers are told a push arrived after the switch has run, so they see the
            // updated counters.
            EventBus.getDefault().post(new SGMessage.CommonAction("com.app.pinealgland.push_msg"));

            // The badge number comes from Const.getUmengMsgCount, not from this single message.
            ShortcutBadger.applyCount(context, Const.getUmengMsgCount());
        } else if ("com.app.pinealgland.push_msg_click".equals(intent.getAction())) {
            // Notification taps are ignored while Const.isSigCalling is set, so no screen is
            // opened on top of it.
            if (Const.isSigCalling) {
                Log.d("TAG", "msg rec but application issigcalling");
                return;
            }

            // When needLogin returns true for the current logout flag, the tap is consumed without
            // opening anything.
            if (FocusAudioViewBinder.needLogin(Account.getInstance().getLoginBean().isLogout)) {
                return;
            }

            if (AppManager.getInstance().current() != null) { // 后台通知点击
                // With a live activity the original intent itself is posted, so subscribers read
                // the same extras that were sent.
                EventBus.getDefault().post(intent);
            } else { // 通知出现，应用被杀死，点击通知
                Log.i(TAG, "onReceive: AppManager.getInstance().current() activity is null");
                // With no tracked activity, MainActivity is started with the tap's extras copied
                // over and isNeedLogin set to true.
                Intent intent1 = new Intent(context, MainActivity.class);
                intent1.putExtra("topic_id", intent.getStringExtra("topic_id"));
                intent1.putExtra("type", intent.getStringExtra("type"));
                intent1.putExtra("id", intent.getStringExtra("id"));
                intent1.putExtra("isNeedLogin", true);
                intent1.putExtra("url", intent.getStringExtra("url"));
                // A BroadcastReceiver context is not an Activity, and Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            }

        } else if ("com.app.pinealgland.huanxin_msg_click".equals(intent.getAction())) {
            if (Const.isSigCalling) {
                Log.d("TAG", "msg rec but application issigcalling");
                return;
            }
            Intent intent2;
            // The sender uid picks the target screen: "10000" and "30000" open notice screens, and
            // any other uid opens a chat.
            if ("10000".equals(intent.getStringExtra("uid"))) {
                String system = intent.getStringExtra("systemType");
                // The systemType string alone decides which screen opens for this sender; any
                // value other than the three listed falls through to the system-message list.
                if ("63".equals(system) || "34".equals(system)) {
                    intent2 = new Intent(context, HuDongActivity.class);
                } else if ("32".equals(system)) {
                    // 直接打开外链
                    intent2 = SimpleWebActivity.getStartIntent(context, intent.getStringExtra("website"));
                }else {
                    intent2 = new Intent(context, SystemMessageActivity.class);
                    intent2.putExtra(SystemMessageActivity.PARAM_UID, intent.getStringExtra("uid"));
                    intent2.putExtra("title", "系统通知");
                }
            } else if ("30000".equals(intent.getStringExtra("uid"))) {
                intent2 = new Intent(context, SystemMessageActivity.class);
                intent2.putExtra(SystemMessageActivity.PARAM_UID, intent.getStringExtra("uid"));
                intent2.putExtra("title", "浏览通知");
            } else {
                // Only the exact value "group" opens a group chat; a missing or different chatType
                // opens a single chat with the same uid.
                if ("group".equals(intent.getStringExtra("chatType"))) {
                    intent2 = new Intent(context, GroupChatActivity.class);
                    intent2.putExtra("title", intent.getStringExtra("title"));
                    intent2.putExtra("uid", intent.getStringExtra("uid"));
                    intent2.putExtra("chatType", "group");
                } else {
                    intent2 = new Intent(context, SingleChatAcitity.class);
                    intent2.putExtra("uid", intent.getStringExtra("uid"));
                    intent2.putExtra("chatType", "chat");
                }
            }
            // Every branch above assigns intent2, so this flag and start apply to all of them.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent2);
        }
    }

    private void sendSearchPersonResponse(final Context context, UMengEntity uMengEntity,Intent intent) {
        // The open-search broadcast goes out at once, while the response with the profile details
        // follows it below.
        Intent openSearchIntent = new Intent("com.app.pinealglandsearch_person");
        context.sendBroadcast(openSearchIntent);

        final Intent intent2 = new Intent("com.app.pinealglandsearch_person_response");

        intent2.putExtra("intro", uMengEntity.getIntroduce());
        intent2.putExtra("rank", uMengEntity.getRank());
        intent2.putExtra("username", uMengEntity.getUsername());
        intent2.putExtra("sex", uMengEntity.getSex());
        intent2.putExtra("type", uMengEntity.getType());
        intent2.putExtra("response_uid", uMengEntity.getUid());
        intent2.putExtra("pic", uMengEntity.getPic());
        intent2.putExtra("label", uMengEntity.getLabel());
        intent2.putExtra("labelColor", uMengEntity.getLabelColor());
        intent2.putExtra("labelCount", uMengEntity.getLabelCount());
        intent2.putExtra("remark", uMengEntity.getRemark());
        intent2.putExtra("isV", uMengEntity.getIsV());
        intent2.putExtra("age", uMengEntity.getAge());
        intent2.putExtra("callTime", uMengEntity.getCallTime());
        intent2.putExtra("miniCharge", uMengEntity.getMiniCharge());
        intent2.putExtra("tag", uMengEntity.getTag());
        // CommentNum is the only field taken from the broadcast intent instead of the entity.
        intent2.putExtra("CommentNum", intent.getStringExtra("CommentNum"));
        intent2.putExtra("levelIcoNum", uMengEntity.getLevelIcoNum());
        intent2.putExtra("levelIcoType", uMengEntity.getLevelIcoType());
        intent2.putExtra("levelScore", uMengEntity.getLevelScore());
        intent2.putStringArrayListExtra("theme", uMengEntity.getTheme());
        intent2.putStringArrayListExtra("exp", uMengEntity.getExperience());
        intent2.putStringArrayListExtra("custom", uMengEntity.getCustom());
        intent2.putStringArrayListExtra("psy", uMengEntity.getPsy());
        // The cast assumes getUndergo returns an ArrayList whose elements are Parcelable; other
        // list types fail at run time here.
        intent2.putParcelableArrayListExtra("underGo", (ArrayList<? extends Parcelable>) uMengEntity.getUndergo());
        // The new Handler uses the looper of the thread running onReceive, and sends intent2 one
        // second after the open-search broadcast, so the two arrive in that order.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 查找界面显示用户信息
                context.sendBroadcast(intent2);
            }
        }, 1000);
    }

    private void showSearchPersonDialog(final Context context, final UMengEntity uMengEntity,final Intent intent) {

        // A dialog needs an activity window, so with no tracked activity the request is only
        // logged and dropped.
        if (AppManager.getInstance().current() == null) {
            Log.i(TAG, "searehPerson: AppManager.getInstance().current() activity is null");

        } else {
            // A request that comes in while a dialog is showing is dropped, not queued, and the
            // visible dialog keeps the first person's details.
            if (dialog == null || !dialog.isShowing()) {

                // Built on the current activity rather than the receiver context, since the
                // receiver context is not an Activity.
                dialog = new AlertDialog.Builder(AppManager.getInstance().current(), R.style.DialogStyles).create();
                View view = LayoutInflater.from(AppManager.getInstance().current())
                        .inflate(R.layout.dialog_accurate_search, null);
                view.findViewById(com.michael.xx.msg_call.R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listeners use the dialog field, not a local copy, so they close
                        // whichever dialog the field holds when pressed.
                        dialog.dismiss();
                    }
                });

                view.findViewById(com.michael.xx.msg_call.R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        final Map<String, String> map = new HashMap<String, String>();
                        map.put("uid", uMengEntity.getUid());
                        map.put("serve_uid", Account.getInstance().getUid());
                        // uniCode comes from the broadcast intent, while uid is the requester from
                        // the entity and serve_uid is the logged-in account.
                        map.put("uniCode",intent.getStringExtra("uniCode"));

                        // The request runs after the dialog is already dismissed, so its result is
                        // shown as a toast with the server's msg text.
                        new HttpClient().postAsyncWithFullURL(null, HttpUrl.getSearchDomain() + HttpUrl.SEARCH_PERSON_RESPOND, map, new HttpResponseHandler() {
                            @Override
                            protected void onSuccess(JSONObject jsonObject) {
                                try {
                                    // A success response without a "msg" field throws here, so the
                                    // exception is printed and no toast appears.
                                    String msg = jsonObject.getString("msg");
                                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            protected void onFailure(Throwable throwable, String code, String msg) {
                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                });

                ImageView head = (ImageView) view.findViewById(com.base.pinealgland.R.id.iv_head);
                PicUtils.loadHead(head, 2, uMengEntity.getUid());

                TextView name = (TextView) view.findViewById(R.id.tv_name);
                name.setText(uMengEntity.getUsername());

                AutoLinesView autoLinesView = (AutoLinesView) view.findViewById(R.id.hwv_tag);
                // Clears any views left in the inflated layout before tags are added.
                autoLinesView.removeAllViews();
                autoLinesView.setMaxLine(2);
                String tag = uMengEntity.getSubContent();
                if (TextUtils.isEmpty(tag)) {
                    autoLinesView.setVisibility(View.GONE);
                } else {
                    autoLinesView.setVisibility(View.VISIBLE);
                    // Splitting on single spaces yields empty pieces for repeated spaces; "a  b"
                    // gives "a", "", "b", and the empty one is skipped below.
                    String[] tagArray = tag.split(" ");

                    for (String str : tagArray) {
                        if (!TextUtils.isEmpty(str)) {
                            TextView tv = new TextView(context);
                            tv.setText(str);
                            tv.setSingleLine(true);
                            tv.setTextColor(PublicUtil.parseColor("#2abbb4"));
                            // Padding is converted from dp so the tag chips keep the same size on
                            // any screen density.
                            int padding = UIUtils.dp2px(context,10);
                            int paddingtb = UIUtils.dp2px(context,2);
                            tv.setPadding(padding, paddingtb, padding, paddingtb);
                            tv.setEllipsize(TextUtils.TruncateAt.END);
                            tv.setBackgroundResource(R.drawable.stroke_2abbb4_r5);
                            autoLinesView.addView(tv);
                        }
                    }
                }
                dialog.setView(view, 0, 0, 0, 0);
                // With cancel turned off, back and outside taps leave the dialog open, so only the
                // cancel or confirm button closes it.
                dialog.setCancelable(false);
                dialog.show();
            }
        }
    }
}
