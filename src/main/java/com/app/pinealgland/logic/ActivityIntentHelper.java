/*
 * Builds and starts Intents for the app's screens, so callers pass only the data and never repeat
 * the extra keys the target screen reads. Each static method makes one Intent, fills extras under
 * fixed string keys, and starts it with startActivity or, for the request-code variants,
 * startActivityForResult, so the result comes back to the caller's onActivityResult. Most chat
 * launchers first compare the target uid with the signed-in account and show a toast instead of
 * opening a chat with oneself. Several also record a portal_im tracking event first. Bundle pages
 * all go through NetworkActivity with bundleUrl, optional backupUrl and a params Bundle.
 */
package com.app.pinealgland.logic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.activity.ApplyLiveActivity;
import com.app.pinealgland.activity.BuyPopularActivity;
import com.app.pinealgland.activity.GroupDetailActivity;
import com.app.pinealgland.activity.GroupReNameActivity;
import com.app.pinealgland.activity.GuideActivity;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.activity.PopularDataActivity;
import com.app.pinealgland.activity.PopularOrderListActivity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.mine.activity.IntroductionActivity;
import com.app.pinealgland.mine.activity.NameEditActivity;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.app.pinealgland.mine.activity.coupon.CouponActivity;
import com.app.pinealgland.reservation.activity.TurnOrderActivity;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaDetailActivity;
import com.app.pinealgland.ui.discover.speech.view.MediaPlayerActivity;
import com.app.pinealgland.ui.songYu.chat.view.GroupChatActivity;
import com.app.pinealgland.ui.songYu.chat.view.NewGroupChatActivity;
import com.app.pinealgland.ui.songYu.chat.view.SingleChatAcitity;
import com.app.pinealgland.ui.songYu.group.view.CreateGroupActivity;
import com.app.pinealgland.ui.topic.article.view.ArticleDetailsActivity;
import com.app.pinealgland.utils.BinGoUtils;
import com.app.pinealgland.weex.NetworkActivity;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.util.SystemUtil;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.Map;

/**
 * Intent 管理类
 */
public class ActivityIntentHelper {
    // 请求code
    public static final int REQ_CONSULTANT_DETAIL = 0x1001;//跳转顾问详情
    /**
     * Request codes are hex, so this one arrives in onActivityResult as 4099; toBuyPopularActivity
     * passes it and the caller compares requestCode against the constant.
     */
    public static final int REQ_BUY_POPULAR = 0x1003;//购买人气
    /**
     * Passed by toNameEditActivity; the result for that screen comes back under this code.
     */
    public static final int REQ_EDIT_ACTIVITY = 0x1004;//修改个人信息
    public static final int REQ_TO_SHOP = 0x1005;//打开应用商店

    /**
     * Extra key for the int state that toNameEditActivity sends; the receiver must read it with
     * getIntExtra under this same key.
     */
    public static final String ACT_STATE = "ACT_STATE";

    //跳转顾问详情
    public static void toConsultantDetailActivity(Activity activity,String content)
    {
        // Sends the text under "content" and starts for result with REQ_CONSULTANT_DETAIL, so the
        // calling Activity must handle that code to see what IntroductionActivity returns.
        Intent intent = new Intent(activity, IntroductionActivity.class);
        intent.putExtra("content", content);
        activity.startActivityForResult(intent,REQ_CONSULTANT_DETAIL);
    }


    public static void toMainActivity(Activity activity) {
        Intent mIntent = new Intent(activity, MainActivity.class);
        activity.startActivity(mIntent);
    }

    /**
     * isNeedLogin travels as a boolean extra, so GuideActivity has to read it with getBooleanExtra
     * under the exact key "isNeedLogin".
     */
    public static void toGuideActivity(Activity activity,boolean isNeedLogin) {
        Intent intent = new Intent();
        intent.setClass(activity,GuideActivity.class);
        intent.putExtra("isNeedLogin",isNeedLogin);
        activity.startActivity(intent);
    }

    public static void toEditActivity(Activity activity, String text, String groupNo) {
        Intent mIntent = new Intent(activity, GroupReNameActivity.class);
        mIntent.putExtra("text", text);
        mIntent.putExtra("groupNo", groupNo);
        // The result returns under GroupDetailActivity.REQUEST_CODE_RENAME rather than a code from
        // this class, so the caller's onActivityResult must check that constant.
        activity.startActivityForResult(mIntent, GroupDetailActivity.REQUEST_CODE_RENAME);
    }




    //打开weex页面
    public static void toWeex(String bundleUrl, Map<String, String> params, String backupUrl) {
        // No caller context is passed in, so the application context starts the screen; that is
        // why FLAG_ACTIVITY_NEW_TASK is set further down.
        Context context = AppApplication.getAppContext();
        Intent intent = new Intent(context,NetworkActivity.class);
        intent.putExtra("bundleUrl",bundleUrl);
        // A null map leaves the params extra out entirely, while an empty map still adds an empty
        // Bundle. Each entry is copied as a string, so a map {id=7} becomes params.getString("id")
        // returning "7".
        if(params != null) {
            Bundle bundle = new Bundle();
            for (String key : params.keySet()){
                bundle.putString(key,params.get(key));
            }
            intent.putExtra("params",bundle);
        }

        // backupUrl is added even when null, in which case the receiver reads null for it.
        intent.putExtra("backupUrl",backupUrl);
        // Android throws when an Activity is started from a non-Activity context without this
        // flag, and the context here is always the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }




    public static void toPackage_Week(Context context,String id){
        // The uid is read once and used in both the fallback URL and the params Bundle, so the
        // bundle page and the fallback page see the same user.
        String uid = Account.getInstance().getUid();
        Intent intent = new Intent(context, NetworkActivity.class);
        intent.putExtra("bundleUrl", NetworkBase.getDOMAIN()+"html/we/v3/dist/views/zdy/zdy.js");
        // id and uid are joined into the query string as they are, with no encoding step, and the
        // version value here matches the one put into the Bundle below.
        intent.putExtra("backupUrl", NetworkBase.getDOMAIN()+"course/zdy.html?id="+id+"&uid="+uid+"&version=5.8.2.5&downgrade=1");
        // The Bundle repeats id, uid and version so the bundle page receives the same values that
        // the fallback URL carries in its query.
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        bundle.putString("uid",uid);
        bundle.putString("version","5.8.2.5");
        intent.putExtra("params",bundle);
        // Unlike toWeex, no NEW_TASK flag is added, so the context passed in should be an
        // Activity.
        context.startActivity(intent);
    }
    public static void toZoneActivity(Context context, String uid) {
        Intent intent = new Intent(context, NewZoneActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    public static void toChatActivity(Context context, String uid, String title) {
        // An equal uid shows the toast and starts nothing. The same guard precedes most
        // SingleChatAcitity launchers below, so a user does not open a private chat with their own
        // account.
        if (Account.getInstance().getUid().equals(uid)) {
            ToastHelper.show("不能私信自己哦");
        } else {
            Intent intent = new Intent(context, SingleChatAcitity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    /**
     * Same as the three-argument form plus a "source" extra naming where the chat was opened from.
     */
    public static void toChatActivityFromSource(Context context, String uid, String title, String source) {
        if (Account.getInstance().getUid().equals(uid)) {
            ToastHelper.show("不能私信自己哦");
        } else {
            Intent intent = new Intent(context, SingleChatAcitity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("title", title);
            intent.putExtra("source", source);
            context.startActivity(intent);
        }
    }

    /**
     * Only uid is sent, so in SingleChatAcitity getStringExtra("title") returns null and the
     * screen must supply its own title.
     */
    public static void toChatActivity(Context context, String uid) {
        if (Account.getInstance().getUid().equals(uid)) {
            ToastHelper.show("不能私信自己哦");
        } else {
            Intent intent = new Intent(context, SingleChatAcitity.class);
            intent.putExtra("uid", uid);
            context.startActivity(intent);
        }
    }

    /**
     * Sends uid and source without a title, unlike toChatActivityFromSource.
     */
    public static void toChatActivityFromSourceWithId(Context context, String uid,String source) {
        if (Account.getInstance().getUid().equals(uid)) {
            ToastHelper.show("不能私信自己哦");
        } else {
            Intent intent = new Intent(context, SingleChatAcitity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("source", source);
            context.startActivity(intent);
        }
    }

    /**
     * place_order is passed through as given; no tracking event is recorded in this variant.
     */
    public static void toHighAssistanceIM(Context context, String uid,String place_order) {
        if (Account.getInstance().getUid().equals(uid)) {
            ToastHelper.show("不能私信自己哦");
        } else {
            Intent intent = new Intent(context, SingleChatAcitity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("place_order", place_order);
            context.startActivity(intent);
        }
    }

    /**
     * Adds PARAM_FROM_NEW_STYPE and PARAM_CURRENT_TOPIC to the three-argument form; those
     * constants are declared further down, which Java allows for static fields.
     */
    public static void toHighAssistanceIM(Context context, String uid, String place_order, boolean isStype, String source) {
        if (Account.getInstance().getUid().equals(uid)) {
            ToastHelper.show("不能私信自己哦");
        } else {
            Intent intent = new Intent(context, SingleChatAcitity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("place_order", place_order);
            intent.putExtra(PARAM_FROM_NEW_STYPE,isStype);
            intent.putExtra(PARAM_CURRENT_TOPIC,source);
            context.startActivity(intent);
        }
    }
    /**
     * Opens the listener-space bundle page on getWeexDomain instead of getDOMAIN and sets no
     * backupUrl. extformGNQ is stored under "extFrom" and from under "source", so the page reads
     * those keys, not the parameter names.
     */
    public static void toNewUserInfo(Context context, String sellUid, String adId,String placeType,String extformGNQ,String from) {
        Intent intent = new Intent(context, NetworkActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("sellUid",sellUid);
        bundle.putString("adId",adId);
        bundle.putString("placeType",placeType);
        bundle.putString("extFrom",extformGNQ);
        bundle.putString("source",from);

        intent.putExtra("bundleUrl", NetworkBase.getWeexDomain()+"html/we/v3/dist/views/listener-space/listener-space.js");
        intent.putExtra("params", bundle);
        context.startActivity(intent);
    }

    /**
     * Sets isSmallCall to true so SingleChatAcitity can tell this entry apart from a plain chat.
     */
    public static void toChatActivityCall(Context context, String uid) {
        if (Account.getInstance().getUid().equals(uid)) {
            ToastHelper.show("不能私信自己哦");
        } else {
            Intent intent = new Intent(context, SingleChatAcitity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("isSmallCall", true);
            context.startActivity(intent);
        }
    }

    /**
     * Marks the chat with isAD and a fixed place_order of "1007"; the other toChatActivityADD and
     * toChatActivityADDSource variants send the same value.
     */
    public static void toChatActivityADD(Context context, String uid, String title) {
        if (Account.getInstance().getUid().equals(uid)) {
            ToastHelper.show("不能私信自己哦");
        } else {
            Intent intent = new Intent(context, SingleChatAcitity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("title", title);
            intent.putExtra("isAD", true);
            intent.putExtra("place_order", "1007");
            context.startActivity(intent);
        }
    }
    /**
     * Keys shared by several chat launchers for the style flag, current topic and version;
     * SingleChatAcitity must read them with these same strings.
     */
    public static final String PARAM_FROM_NEW_STYPE="param_from_new_stype";
    public static final String PARAM_CURRENT_TOPIC="param_current_topic";
    public static final String PARAM_CURRENT_VERSION="param_current_version";
    /**
     * adid goes under "source" and topic under PARAM_CURRENT_TOPIC while place_order stays "1007".
     */
    public static void toChatActivityADDSource(Context context,String uid,String title,String adid,String topic,boolean isType) {
        if (Account.getInstance().getUid().equals(uid)) {
            ToastHelper.show("不能私信自己哦");
        } else {
            Intent intent = new Intent(context, SingleChatAcitity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("title", title);
            intent.putExtra("isAD", true);
            intent.putExtra("place_order", "1007");
            intent.putExtra("source",adid);
            // With isType true the intent carries PARAM_CURRENT_VERSION "5700" and
            // PARAM_FROM_NEW_STYPE true; with false only the flag false is sent, so reading the
            // version extra gives null.
            if(isType)
            {
                intent.putExtra(PARAM_CURRENT_VERSION, "5700");
            }
            intent.putExtra(PARAM_FROM_NEW_STYPE, isType);
            intent.putExtra(PARAM_CURRENT_TOPIC, topic);
            context.startActivity(intent);
        }
    }
    /**
     * Chosen over the next overload only because its fifth argument is a boolean. placeOrder goes
     * under "source" while place_order stays "1007", and suid is stored as PARAM_CURRENT_TOPIC.
     */
    public static void toChatActivityADDSource(Context context,String uid,String title,String placeOrder,boolean useNewStype,String suid) {

        if (Account.getInstance().getUid().equals(uid)) {
            ToastHelper.show("不能私信自己哦");
        } else {
            Intent intent = new Intent(context, SingleChatAcitity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("title", title);
            intent.putExtra("isAD", true);
            intent.putExtra("place_order", "1007");
            intent.putExtra("source",placeOrder);
            intent.putExtra(PARAM_CURRENT_TOPIC, suid);
            intent.putExtra(PARAM_FROM_NEW_STYPE, useNewStype);
            context.startActivity(intent);
        }
    }
    /**
     * Picked when the fifth argument is a String. It adds extFrom but no PARAM_FROM_NEW_STYPE
     * extra, so the receiver gets whatever default it passes to getBooleanExtra.
     */
    public static void toChatActivityADDSource(Context context,String uid,String title,String placeOrder,String extFrom,String currTopId) {

        if (Account.getInstance().getUid().equals(uid)) {
            ToastHelper.show("不能私信自己哦");
        } else {
            Intent intent = new Intent(context, SingleChatAcitity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("title", title);
            intent.putExtra("isAD", true);
            intent.putExtra("place_order", "1007");
            intent.putExtra("extFrom",extFrom);
            intent.putExtra("source",placeOrder);
            intent.putExtra(PARAM_CURRENT_TOPIC, currTopId);
            context.startActivity(intent);
        }
    }
    /**
     * Unlike the ADD variants, place_order takes orderId instead of the fixed "1007", and
     * currTopId becomes PARAM_CURRENT_TOPIC.
     */
    public static void toChatActivityAddTopic(Context context, String uid, String title, String orderId,String currTopId) {
        if (Account.getInstance().getUid().equals(uid)) {
            ToastHelper.show("不能私信自己哦");
        } else {
            Intent intent = new Intent(context, SingleChatAcitity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("title", title);
            intent.putExtra("isAD", true);
            intent.putExtra("place_order", orderId);
            intent.putExtra(PARAM_CURRENT_TOPIC, currTopId);
            context.startActivity(intent);
        }
    }
    /**
     * Same as the three-argument ADD form plus the extFrom extra.
     */
    public static void toChatActivityADD(Context context, String uid, String title,String extFrom) {
        if (Account.getInstance().getUid().equals(uid)) {
            ToastHelper.show("不能私信自己哦");
        } else {
            Intent intent = new Intent(context, SingleChatAcitity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("title", title);
            intent.putExtra("isAD", true);
            intent.putExtra("place_order", "1007");
            intent.putExtra("extFrom",extFrom);
            context.startActivity(intent);
        }
    }

    /**
     * Carries huodongId and huodongType and, unlike most chat launchers here, makes no self-chat
     * check, so the signed-in user's own uid still reaches SingleChatAcitity.
     */
    public static void toChatActivity(Context context, String uid, String huodongId, String huodongType) {
        Intent intent = new Intent(context, SingleChatAcitity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("huodongId", huodongId);
        intent.putExtra("huodongType", huodongType);
        context.startActivity(intent);
    }

    public static void toChatActivity(Context context, String uid, String huodongId, String huodongType, String placeOrder) {
        // Records a portal_im event keyed by placeOrder before the intent is built; with no
        // self-chat check, this runs on every call.
        BinGoUtils.getInstances().track("portal_im", placeOrder);
        Intent intent = new Intent(context, SingleChatAcitity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("huodongId", huodongId);
        intent.putExtra("huodongType", huodongType);
        intent.putExtra("place_order", placeOrder);
        context.startActivity(intent);
    }

    public static void toChatActivityFromSource(Context context, String uid, String title, String sourceId, String pid) {
        // Tracking runs only after the self-chat check passes, so a blocked attempt records
        // nothing. sourceId fills both the event and place_order, while pid goes under "source".
        if (Account.getInstance().getUid().equals(uid)) {
            ToastHelper.show("不能私信自己哦");
        } else {
            BinGoUtils.getInstances().track("portal_im", sourceId);
            Intent intent = new Intent(context, SingleChatAcitity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("title", title);
            intent.putExtra("place_order", sourceId);
            intent.putExtra("source", pid);
            context.startActivity(intent);
        }
    }
    /**
     * Same as the five-argument form plus PARAM_CURRENT_TOPIC set from pid1 and the useNewStype
     * flag.
     */
    public static void toChatActivityFromSource(Context context, String uid, String title, String sourceId, String pid,boolean useNewStype,String pid1) {
        if (Account.getInstance().getUid().equals(uid)) {
            ToastHelper.show("不能私信自己哦");
        } else {
            BinGoUtils.getInstances().track("portal_im", sourceId);
            Intent intent = new Intent(context, SingleChatAcitity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("title", title);
            intent.putExtra("place_order", sourceId);
            intent.putExtra("source", pid);
            intent.putExtra(PARAM_CURRENT_TOPIC, pid1);
            intent.putExtra(PARAM_FROM_NEW_STYPE, useNewStype);
            context.startActivity(intent);
        }
    }

    public static void toChatActivityFrom(Context context, String uid, String title, String sourceId) {
        if (Account.getInstance().getUid().equals(uid)) {
            ToastHelper.show("不能私信自己哦");
        } else {
            BinGoUtils.getInstances().track("portal_im", sourceId);
            Intent intent = new Intent(context, SingleChatAcitity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("title", title);
            intent.putExtra("place_order", sourceId);
            // Among the chat launchers, only this one adds FLAG_ACTIVITY_NEW_TASK when the context
            // is not an Activity, so it can also be called with an application or service context.
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
    //触发区分事件
    public static void toChatActivityForAction(Context context, String uid, String title, String sourceId,String action) {
        // sourceId is only used for the tracking event; place_order is sent as an empty string and
        // the action string is passed through for the chat screen.
        if (Account.getInstance().getUid().equals(uid)) {
            ToastHelper.show("不能私信自己哦");
        } else {
            BinGoUtils.getInstances().track("portal_im", sourceId);
            Intent intent = new Intent(context, SingleChatAcitity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("title", title);
            intent.putExtra("place_order", "");
            intent.putExtra("action", action);
            context.startActivity(intent);
        }
    }



    /**
     * Mapping: sourceId goes to tracking and place_order, pid to "source", and the parameter named
     * source to PARAM_CURRENT_TOPIC, so the extra named "source" holds pid rather than that
     * parameter.
     */
    public static void toChatActivityFromSource(Context context, String uid, String title, String sourceId,String extFrom, String pid,String source) {
        if (Account.getInstance().getUid().equals(uid)) {
            ToastHelper.show("不能私信自己哦");
        } else {
            BinGoUtils.getInstances().track("portal_im", sourceId);
            Intent intent = new Intent(context, SingleChatAcitity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("title", title);
            intent.putExtra("place_order", sourceId);
            intent.putExtra("extFrom", extFrom);
            intent.putExtra("source", pid);
            intent.putExtra(PARAM_CURRENT_TOPIC, source);
            context.startActivity(intent);
        }
    }

    /**
     * Same as the four-argument toChatActivityFrom plus extFrom, but without the NEW_TASK
     * handling, so context should be an Activity.
     */
    public static void toChatActivityFrom(Context context, String uid, String title, String sourceId,String extFrom) {
        if (Account.getInstance().getUid().equals(uid)) {
            ToastHelper.show("不能私信自己哦");
        } else {
            BinGoUtils.getInstances().track("portal_im", sourceId);
            Intent intent = new Intent(context, SingleChatAcitity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("title", title);
            intent.putExtra("place_order", sourceId);
            intent.putExtra("extFrom",extFrom);
            context.startActivity(intent);
        }
    }

    /**
     * The first parameter, though named uid, is sent under "group_id" for NewGroupChatActivity.
     */
    public static void toNewGroupChatActivity(Context context, String uid, String title) {
        Intent intent = new Intent(context, NewGroupChatActivity.class);
        intent.putExtra("group_id", uid);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * isBlackGroup and isDissolve are string extras, not booleans; toTeamGroupChatActivity sends
     * "0" for both.
     */
    public static void toGroupChatActivity(Context context, String uid, String title ,String isBlackGroup, String isDissolve) {
        Intent intent = new Intent(context, GroupChatActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("title", title);
        intent.putExtra("isDissolve", isDissolve);
        intent.putExtra("isBlackGroup", isBlackGroup);
        context.startActivity(intent);
    }

    public static void toTeamGroupChatActivity(Context context, String uid, String title) {
        Intent intent = new Intent(context, GroupChatActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("title", title);
        intent.putExtra("isDissolve", "0");
        intent.putExtra("isBlackGroup", "0");
        context.startActivity(intent);
    }

    /**
     * Sends mainUid alongside uid and does no self-chat check before opening the chat.
     */
    public static void toZhuliChatActivity(Activity activity, String uid, String mainUid, String title) {
        Intent intent = new Intent(activity, SingleChatAcitity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("mainUid", mainUid);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * Sets isSpecial true, with no self-chat check, so the chat screen can tell this entry apart.
     */
    public static void toSpecialChatActivity(Context context, String uid) {
        Intent intent = new Intent(context, SingleChatAcitity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("isSpecial", true);
        context.startActivity(intent);
    }

    public static void toWebActivity(Activity activity, String url,String from) {
        // The intent comes from SimpleWebActivity.getStartIntent, which receives only the activity
        // and the URL.
        activity.startActivity(SimpleWebActivity.getStartIntent(activity, url));
    }

    public static void toBuyPopularActivity(Activity activity) {
        Intent intent = new Intent(activity, BuyPopularActivity.class);
        // Started for result so the caller's onActivityResult sees REQ_BUY_POPULAR once
        // BuyPopularActivity finishes.
        activity.startActivityForResult(intent, REQ_BUY_POPULAR);
    }

    public static void toPopularOrderListActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PopularOrderListActivity.class));
    }

    public static void toPopularDateActivity(Activity activity, String ad_id) {
        Intent intent = new Intent(activity, PopularDataActivity.class);
        // The key is uppercase "AD_ID", unlike the lowercase keys elsewhere, and
        // PopularDataActivity must read it exactly.
        intent.putExtra("AD_ID",ad_id);
        activity.startActivity(intent);
    }

    public static void toNameEditActivity(Activity activity, int act_state, String job) {
        Intent intent = new Intent(activity, NameEditActivity.class);
        intent.putExtra(ACT_STATE,act_state);
        intent.putExtra("job",job);
        // act_state goes as an int under ACT_STATE and job as a string; the result returns under
        // REQ_EDIT_ACTIVITY.
        activity.startActivityForResult(intent,REQ_EDIT_ACTIVITY);
    }

    public static void toPayWayActivity(Activity activity, Intent intent, int reqCode) {
        // The caller builds the intent and picks reqCode; this only starts it for result from the
        // given Activity.
        activity.startActivityForResult(intent,reqCode);
    }

    public static void toLongStoryActivity(Activity activity, String topicId) {
        Intent intent = new Intent(activity, ArticleDetailsActivity.class);
        // The key is spelled "topic_Id" with a capital I, and ArticleDetailsActivity must read
        // that exact spelling.
        intent.putExtra("topic_Id", topicId);
        activity.startActivity(intent);
    }

    public static void toCoupon1Activity(Activity activity) {
        activity.startActivity(new Intent(activity, CouponActivity.class));
    }

    public static void toPlayRecordListActivity(Activity activity,String uid) {
        activity.startActivity(MediaPlayerActivity.getStartIntent(activity, uid));
    }

    public static void toNeedDetailActivity(Activity activity, String needId) {
        // NeedPlazaDetailActivity.getStartIntent takes the id first and the activity second, the
        // reverse of MediaPlayerActivity.getStartIntent above.
        activity.startActivity(NeedPlazaDetailActivity.getStartIntent(needId,activity));
    }

    public static void toAppLiveActivity(Activity activity, String huoDongId) {
        Intent intent = new Intent(activity, ApplyLiveActivity.class);
        // fromHuodong is always true here, so ApplyLiveActivity can tell this entry from others
        // that carry no huodongId.
        intent.putExtra("fromHuodong",true);
        intent.putExtra("huodongId",huoDongId);
        activity.startActivity(intent);
    }

    public static void toNewBuildGroupActivity(Activity activity, String huodongId) {
        Intent intent = new Intent(activity, CreateGroupActivity.class);
        // Passes only huodongId; CreateGroupActivity gets no other extras from this launcher.
        intent.putExtra("huodongId", huodongId);
        activity.startActivity(intent);
    }

    // 跳转至绑定手机
    public static void toBindMoBile(Context context) {
        // The page URL carries the signed-in uid and the stored token in its query; the token is
        // read with the application context regardless of the context passed, and the page opens
        // in SimpleWebActivity.
        context.startActivity(SimpleWebActivity.getStartIntent(context, NetworkBase.getDOMAIN() + "html/bindphone/phone2.html?uid=" + Account.getInstance().getUid() +
                "&token=" + SystemUtil.getToken(AppApplication.getApp().getApplication().getApplicationContext())));
    }

    /**
     * 跳转到当前应用在应用商店中的页面
     */
    public static void toShop(Activity activity) {
        // Passes 0, which the two-argument form treats as no result wanted and starts with plain
        // startActivity.
        toShop(activity,0);
    }

    /**
     * A requestCode of 0 means start without a result, so 0 cannot serve as a real request code;
     * any other value, such as REQ_TO_SHOP, is passed to startActivityForResult.
     */
    public static void toShop(Activity activity,int requestCode) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            //跳转到应用商店（市场）
            intent.setData(Uri.parse("market://details?id="+activity.getPackageName()));
            // resolveActivity returns null when no installed app handles the URI; checking first
            // avoids the ActivityNotFoundException that startActivity would throw.
            if(intent.resolveActivity(activity.getPackageManager()) != null){  //可以接收
                if(requestCode != 0){
                    activity.startActivityForResult(intent,requestCode);
                }else{
                    activity.startActivity(intent);
                }
            }else{ //没有应用市场，我们通过浏览器跳转到Google Play
                // Reuses the same Intent with a web store URL for the package, so a browser can
                // handle it when no store app is installed.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+activity.getPackageName()));
                //这里存在一个极端情况就是有些用户浏览器也没有，再判断一次
                if(intent.resolveActivity(activity.getPackageManager()) != null){   //有浏览器
                    if(requestCode != 0){
                        activity.startActivityForResult(intent,requestCode);
                    }else{
                        activity.startActivity(intent);
                    }
                }else{ //应用商店和浏览器都没有
                    // Reached only when neither a store app nor a browser resolves the intent; the
                    // user sees a toast and nothing is started.
                    ToastHelper.show("找不到您手机的应用商店以及浏览器！");
                }
            }
        }catch (Exception e){
            // Any exception thrown while resolving or launching is only printed, so the caller is
            // not told whether a store page opened.
            e.printStackTrace();
        }
    }

    public static void toTurnOrderActivity(Context context, String orderId, String uid,String nickname) {
        // uid is stored as "sellUid" and nickname as "username", so TurnOrderActivity reads those
        // keys and not the parameter names.
        Intent intent = new Intent(context, TurnOrderActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("sellUid", uid);
        intent.putExtra("username", nickname);
        context.startActivity(intent);
    }
}
