/*
 * Builds analytics event records as fastjson objects keyed by an event id and sends them through
 * ApMobileSDK and StatisticsUtils. Callers get the lazily created singleton from getInstance and
 * then call simpleUpload, intoIM, reportListener or preciseSearch. These build the object on a
 * background thread through newEventObject and finish in sentToAipai, which adds a display name
 * from eventNames, a timestamp in seconds and the account uid. Two kinds of dedup state sit beside
 * this: in-memory maps (listenerReports for a 10-minute throttle per serviceUid, exposeMap for
 * values already exposed per event id). There is also a per-account record in SharePref,
 * serialized with Gson, that holds a start time, a ui version and sets of serviceUids per id, and
 * intoIM resets it after 30 days.
 */
package com.app.mitarix.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.aipai.aprsdk.ApMobileSDK;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.utils.StatisticsUtils;
import com.base.pinealgland.entity.StaticTrackEntity;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.thread.ThreadHelper;
import com.google.gson.Gson;
import com.tencent.mars.xlog.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AiPaiReportUtil {
    private static final String TAG = "AiPaiReportUtil";
    /**
     * Created on the first getInstance call and kept for the process, so exposeMap,
     * listenerReports and greet are shared by every caller for that lifetime.
     */
    private static AiPaiReportUtil instance;
    //到达首页
    public static final String EID_MAIN_PAGE = "10000005";
    //首页倾听者点击
    public static final String EID_MAIN_PAGE_LISTENER_CLICK = "10000003";
    //进入IM
    public static final String EID_INTO_IM = "10000001";
    //下单
    public static final String EID_PLACE_ORDER = "10000006";
    //确认下单
    public static final String EID_ORDER_CONFIRM = "10000007";
    //确认支付
    public static final String EID_PAY_CONFIRM = "10000008";
    //支付成功
    public static final String EID_PAY_SUCCESS = "10000009";
    //IM推广位
    public static final String EID_IM_PROMOTE = "10000010";
    //首页点击预约
    public static final String EID_MAIN_RESERVER_CLICK = "10000011";
    //点击IM预约下单按钮
    public static final String EID_IM_RESERVER_CLICK = "10000012";
    //IM页已成功选择预约时间
    public static final String EID_IM_RESERVER_SELECT = "10000013";
    //点击表情面板里的图片池
    public static final String EID_IM_EMOJI_POOL_CLICK = "10000014";
    //点加图片成功添加图片
    public static final String EID_IM_PIC_ADD_SUCCESS = "10000015";
    //点图片成功发送图片
    public static final String EID_IM_PIC_SEND_SUCCESS = "10000016";
    //点击下方菜单心情图标进入
    public static final String EID_NAVIGATION_MOOD = "10000017";
    //点击发布心情按钮（成功发布）
    public static final String EID_MOOD_SEND_SUCCESS = "10000018";
    //点击心情的分享按钮
    public static final String EID_MOOD_SHARE_CLICK = "10000019";
    //点击心情的私信按钮
    public static final String EID_MOOD_CHAT_TA_CLICK = "1000020";
    //点击心情”最新”筛选按钮
    public static final String EID_MOOD_NEWEST_CLICK = "10000021";
    //点击心情”最热”筛选按钮
    public static final String EID_MOOD_HOSTEST = "10000022";
//    点预约专区列表的倾听者
    public static final String EID_RESERVER_LISTENER_CLICK = "10000023";
//    松语点击
    public static final String EID_NAVIGATION_MESSAGE_CLICK = "10000024";
//    系统通知点击
    public static final String EID_MESSAGE_SYSTEM_CLICK = "10000025";
//首页滑动
    public static final String EID_MAIN_SLIDE = "10000026";
//分类点击
    public static final String EID_MAIN_INNER_CLICK = "10000027";
//分类页内曝光
    public static final String EID_INNER_EXPOSE = "10000028";
//    分类内页滑动（页面内重复滑动只上报一次，切换后再进入页内会重新上报）
    public static final String EID_HOME_TOPIC_INNER_SCROLL = "10000029";
//    话题内页，切换到封面图模式
    public static final String EID_INNER_TOPIC_MODE = "10000050";
//    推荐按钮曝光/点击
    public static final String EID_RECOMMEND_BTN_CLICK = "10000030";
//套餐详情点击（首页跟推荐页都要）
    public static final String EID_PACKAGE_DETAIL_CLICK = "10000031";
//松语页曝光（只曝光屏幕显示内有未读消息的记录）
    public static final String EID_MESSAGE_EXPOSE = "10000032";
//    套餐曝光
    public static final String EID_SUIT_EXPOSE = "10000033";
//首页右上角入口(top)
public static final String EID_MAIN_YEAR_TOP = "10000055";
//充值引导页弹出
    public static final String EID_RECHARGE_GUIDE = "10000045";
//充值引导页跳过
    public static final String EID_RECHARGE_GUIDE_SKIP_CLICK = "10000046";
//充值引导页点击”确认充值”
    public static final String EID_RECHARGE_GUIDE_COMFIRM_CLICK = "10000047";
//充值引导充值支付成功
    public static final String EID_RECHARGE_GUIDE_PAY = "10000048";
//充值引导点击充值按钮跳转支付页面
    public static final String EID_RECHARGE_GUIDE_PAY_RECHARGE_CLICK = "10000052";
//一键聊曝光
    public static final String EID_ONE_PRESS_CHAT = "10000056";
//子账号点击主账号消息提醒
    public static final String EID_SUBACCOUNT_TIP_CLICK = "10000057";
//忘记原密码点击
    public static final String EID_FORGET_PSW_CLICK = "10000058";
//    申请倾听者
    public static final String EID_APPLY_LISTENER_CLICK = "10000059";
//    申请倾听者关闭按钮
    public static final String EID_APPLY_LISTENER_CLOSE_CLICK = "10000060";
//  公开课焦点图点击
    public static final String EID_PUBLIC_CLASS_BANNER_CLICK = "10000061";
//    公开课精彩课程点击
    public static final String EID_PUBLIC_CLASS_WONDERFUL_CLICK = "10000062";
//    发布课程按钮点击
    public static final String EID_PUBLIC_CLASS_RELEASE = "10000063";
//点击完成订单
    public static final String EID_ORDER_FINISHI_CLICK = "10000064";
//点击申请完成订单
    public static final String EID_ORDER_APPLY_CLICK = "10000065";
//点击响应申请完成订单
    public static final String EID_ORDER_RESPONSE = "10000066";
//预结算
    public static final String EID_PRE_SETTLE = "10000067";
//成功分享事件
    public static final String EID_NEWSHARE_SUCCESS = "10000068";
//推荐套餐入口曝光
    public static final String EID_SUIT_RECOMMEND_EXPOSE = "10000069";
//点击推荐套餐入口
    public static final String EID_SUIT_RECOMMEND_CLICK = "10000070";
//IM推荐套餐
    public static final String EID_SUIT_RECOMMEND_IM_CLICK = "10000071";
//点击红包入口
    public static final String EID_REDPACK_CLICK = "10000072";
//代金券入口点击
    public static final String EID_COUPON_CLICK = "10000074";

//    导图引导曝光
    public static final String EID_MAIN_GUIDE = "10000077";
//    导图引导关闭
    public static final String EID_MAIN_GUIDE_CLOSE = "10000078";
//    导图引导点击
    public static final String EID_MAIN_GUIDE_CLICK = "10000079";
    /**
     * These three ids have no entry in eventNames, so sentToAipai finds no display name when they
     * are sent.
     */
    public static final String EID_PROMOTION_POSITION = "10000080";
    public static final String EID_IMMEDIATE_CHAT = "10000081";
    public static final String EID_SYSTEM_MESSAGE = "10000082";
//联系TA
    public static final String EID_CONTACT_HIM = "10000083";
//    您与松果的故事入口c单独底部宣贯
    public static final String EID_STORY_WITH_PINE_CONE = "10000087";
//    助眠音乐入口
    public static final String EID_SLEEP_MUSIC = "10000088";
//    播放助眠音乐
    public static final String EID_PLAY_SLEEP_MUSIC = "10000089";
//    听助眠音乐一分钟以上
    public static final String EID_LISTEN_SLEEP_MUSIC = "10000090";

//    倾听者曝光
    public static final String EID_LISTENER_EXPOSE = "10000002";
//    搜索精准匹配
    public static final String EID_SEARCH_EXACTLY = "30000010";


    /**
     * Read only by getSource, where it decides whether type "1009" maps to source "11" or "4"; it
     * changes only through setGreet.
     */
    private boolean greet = false;

    /**
     * Event ids for the distribution features; every one of these ids is also a key of eventNames,
     * two of them through string literals, so reports using them get a display name.
     */
    public static class EidDistribution {
        //我的分销收益点击
        public static final String BENIFIT_CLICK = "10000043";
        //分销粘贴板匹配
        public static final String DOWNLOAD_CHANNEL = "10000051";
        //组队分销点击
        public static final String GROUP_CLICK = "10000039";
        //我创建的团队点击
        public static final String GROUP_CREATE_CLICK = "10000042";
        //成功邀请好友加入团队
        public static final String GROUP_INVITE_FRIEND_SUCCESS = "10000040";
        //分销风云榜点击
        public static final String RANK_CLICK = "10000041";
        //松果小店点击
        public static final String SG_STORE_CLICK = "10000038";
        //成功推荐一组倾听者
        public static final String SHARE_GRROUP_LISTENER_SUCCESS = "10000035";
        //成功推荐松果
        public static final String SHARE_SG_SUCCESS = "10000037";
        //成功推荐当个倾听者
        public static final String SHARE_SINGLE_LISTENER_SUCCESS = "10000034";
        //成功推荐套餐
        public static final String SHARE_SUIT_SUCCESS = "10000036";
    }

    /**
     * Maps an event id to the readable name that sentToAipai writes as "ename", and an id missing
     * here yields a null lookup. The static double-brace initializer makes it an anonymous HashMap
     * subclass filled once at class load.
     */
    private static final Map<String, String> eventNames = new HashMap<String, String>() {{
        put(EID_INTO_IM, "进入IM");
        put(EID_LISTENER_EXPOSE, "首页倾听者曝光");
        put(EID_MAIN_PAGE_LISTENER_CLICK, "首页_倾听者_点击");
        put(EID_MAIN_PAGE, "到达首页");
        put(EID_PLACE_ORDER, "点击马上下单");
        put(EID_ORDER_CONFIRM, "确认下单");
        put(EID_PAY_CONFIRM, "确认支付");
        put(EID_PAY_SUCCESS, "支付成功");
        put(EID_IM_PROMOTE, "IM推广位");
        put(EID_STORY_WITH_PINE_CONE, "您与松果的故事入口");
        put(EID_SLEEP_MUSIC, "助眠音乐入口");
        put(EID_PLAY_SLEEP_MUSIC, "IM页面音乐按钮");
        put(EID_LISTEN_SLEEP_MUSIC, "助眠音乐播放一分钟以上");
        put(EID_SEARCH_EXACTLY, "精准搜索");

        put(EID_MAIN_RESERVER_CLICK, "首页点“预约倾诉”的入口");
        put(EID_IM_RESERVER_CLICK, "点击IM预约下单按钮");
        put(EID_IM_RESERVER_SELECT, "IM页已成功选择预约时间");
        put(EID_IM_EMOJI_POOL_CLICK, "点击表情面板里的图片池");
        put(EID_IM_PIC_ADD_SUCCESS, "点加图片成功添加图片");
        put(EID_IM_PIC_SEND_SUCCESS, "点图片成功发送图片");
        put(EID_NAVIGATION_MOOD, "点击下方菜单的心情图标入口");
        put(EID_MOOD_SEND_SUCCESS, "点击发布心情按钮（成功发布）");
        put(EID_MOOD_SHARE_CLICK, "点击心情的分享按钮");
        put(EID_MOOD_CHAT_TA_CLICK, "点击心情的私信按钮");
        put(EID_MOOD_NEWEST_CLICK, "点击心情“最新”筛选按钮");
        put(EID_MOOD_HOSTEST, "点击心情“最热”筛选按钮");
        put(EID_RESERVER_LISTENER_CLICK, "点预约专区列表的倾听者");
        put(EID_NAVIGATION_MESSAGE_CLICK, "松语点击");
        put(EID_MESSAGE_SYSTEM_CLICK, "系统通知点击");
        put(EID_MAIN_SLIDE, "首页滑动");
        put(EID_MAIN_INNER_CLICK, "分类点击");
        put(EID_INNER_EXPOSE, "分类页内曝光");
        put(EID_PACKAGE_DETAIL_CLICK, "套餐详情点击（首页跟推荐页都要）");
        put(EID_RECOMMEND_BTN_CLICK, "推荐按钮点击");
        put(EID_HOME_TOPIC_INNER_SCROLL, "分类内页滑动（页面内重复滑动只上报一次，切换后再进入页内会重新上报）");
        put(EID_MESSAGE_EXPOSE, "松语页曝光（只曝光屏幕显示内有未读消息的记录）");
        put(EID_SUIT_EXPOSE, "套餐曝光");
        // These two literals equal EidDistribution.SHARE_SINGLE_LISTENER_SUCCESS and
        // SHARE_GRROUP_LISTENER_SUCCESS, so they register names for those constants.
        put("10000034", "成功推荐当个倾听者");
        put("10000035", "成功推荐一组倾听者");
        put(EidDistribution.SHARE_SUIT_SUCCESS, "成功推荐套餐");
        put(EidDistribution.SHARE_SG_SUCCESS, "成功推荐松果");
        put(EidDistribution.SG_STORE_CLICK, "松果小店点击");
        put(EidDistribution.GROUP_CLICK, "组队分销点击");
        put(EidDistribution.GROUP_INVITE_FRIEND_SUCCESS, "成功邀请好友加入团队");
        put(EidDistribution.RANK_CLICK, "分销风云榜点击");
        put(EidDistribution.GROUP_CREATE_CLICK, "我创建的团队点击");
        put(EidDistribution.BENIFIT_CLICK, "我的分销收益点击");

        put(EID_RECHARGE_GUIDE, "充值引导页弹出");
        put(EID_RECHARGE_GUIDE_COMFIRM_CLICK, "充值引导页点击”确认充值”");
        put(EID_RECHARGE_GUIDE_PAY, "引导页是否充值成功");
        put(EID_RECHARGE_GUIDE_PAY_RECHARGE_CLICK, "引导充值点击充值并支付");
        put(EID_RECHARGE_GUIDE_SKIP_CLICK, "充值引导页跳过");
        put(EID_INNER_TOPIC_MODE, "话题内页,切换到封面图模式");
        put(EidDistribution.DOWNLOAD_CHANNEL, " 分销粘贴板匹配");


        put(EID_SUBACCOUNT_TIP_CLICK, "子账号点击主账号消息提醒");
        put(EID_FORGET_PSW_CLICK, "忘记原密码点击");
        put(EID_APPLY_LISTENER_CLICK, "申请倾听者点击");
        put(EID_APPLY_LISTENER_CLOSE_CLICK, "关闭申请倾听者按钮");
        put(EID_PUBLIC_CLASS_BANNER_CLICK, "公开课焦点图点击");
        put(EID_PUBLIC_CLASS_WONDERFUL_CLICK, "公开课精彩课程点击");
        put(EID_PUBLIC_CLASS_RELEASE, "发布课程按钮点击");
        put(EID_ORDER_FINISHI_CLICK, "点击完成订单");
        put(EID_ORDER_APPLY_CLICK, "倾听者点击申请完成订单");
        put(EID_ORDER_RESPONSE, "响应申请完成订单");
        put(EID_SUIT_RECOMMEND_EXPOSE, "推荐套餐入口曝光");
        put(EID_SUIT_RECOMMEND_CLICK, "点击推荐套餐入口");
        put(EID_SUIT_RECOMMEND_IM_CLICK, "IM推荐套餐");
        put(EID_REDPACK_CLICK, "点击红包入口");
        put(EID_COUPON_CLICK, "代金券入口");
        put(EID_MAIN_GUIDE, "导图曝光");
        put(EID_MAIN_GUIDE_CLOSE, "取消导图浏览");
        put(EID_MAIN_GUIDE_CLICK, "导图结束（点击立即体验）");
        put(EID_NEWSHARE_SUCCESS, "成功分享事件");
        put(EID_MAIN_YEAR_TOP, "首页右上角入口(top)");
        put(EID_CONTACT_HIM, "庄园_联系Ta");
        put(EID_ONE_PRESS_CHAT, "一键聊曝光");}
    };





    /**
     * Last send time per serviceUid for the 10-minute throttle in reportListener; only
     * reportListener adds or updates entries, and nothing in this class removes them.
     */
    private HashMap<String, ListenerReport > listenerReports = new HashMap<>();

    /**
     * Event id to the set of values already exposed, shared by addExpose, isAddExpose and
     * clearExposeMap; it lives only in memory, so it starts empty in each new process.
     */
    private Map<String, HashSet<String>> exposeMap = new HashMap<>();

    /**
     * Reads the per-account track record stored under "pref_static_new_style_" plus the current
     * uid, so switching accounts reads a different record. With nothing stored it returns a fresh
     * entity with an empty map and start time 0, and that 0 is what makes intoIM open a new 30-day
     * window.
     */
    private StaticTrackEntity loadTrackEntity() {
        String value = SharePref.getInstance().getString("pref_static_new_style_" + Account.getInstance().getUid(), "");
        if (TextUtils.isEmpty(value)) {
            return new StaticTrackEntity(new HashMap<String, HashSet<String>>(), 0L);
        } else {
            return new Gson().fromJson(value, StaticTrackEntity.class);
        }
    }

    /**
     * Creates the shared instance on the first call; later calls return that same object.
     */
    public static AiPaiReportUtil getInstance() {
        if (instance == null) {
            instance = new AiPaiReportUtil();
        }
        return instance;
    }



    /**
     * Reports the exact-search event with four fields, each taken from params when present and
     * non-empty and "0" otherwise. It runs in the background, and any exception, including one
     * from a null params map, is printed and nothing is sent.
     */
    public void preciseSearch (Map<String, String> params) {
        ThreadHelper.runInBackground(() -> {
            try {
                JSONObject jsonObject = newEventObject(AiPaiReportUtil.EID_SEARCH_EXACTLY);
                putParaByKey(params, jsonObject, "param_appeal", "0");
                // Reads "param_topic" from params but writes it under "device":
                // {"param_topic":"7"} yields "device":"7", while a missing or empty value yields
                // "device":"0".
                putPara(params, jsonObject, "param_topic", "device", "0");
                putPara(params, jsonObject, "callPrice", "callPrice", "0");
                putParaByKey(params, jsonObject, "sex", "0");
                sentToAipai(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }


    /**
     * 如果param有值取该值，否则取默认值
     * @param params 获取参数列表
     * @param jsonObject 添加参数的对象
     * @param key 参数列表中的键
     * @param newKey 写入jsonObject时使用的键
     * @param defaultValue 默认值
     */
    public void putPara (Map<String, String> params, JSONObject jsonObject, String key, String newKey, String defaultValue) {
        // An absent key, a null value and "" all fall through to defaultValue, since
        // TextUtils.isEmpty treats null and empty alike, so newKey is present in jsonObject after
        // either branch.
        if (params.containsKey(key) && !TextUtils.isEmpty(params.get(key))) {
            jsonObject.put(newKey, params.get(key));
        } else {
            jsonObject.put(newKey, defaultValue);
        }

    }

    /**
     * 如果param有值取该值，否则取默认值
     * @param params 获取参数列表
     * @param jsonObject 添加参数的对象
     * @param key 参数列表中的键，同时作为写入的键
     * @param defaultValue 默认值
     */
    private void putParaByKey(Map<String, String> params, JSONObject jsonObject, String key, String defaultValue) {
        // Same rule as putPara with the read key and the write key equal.
        if (params.containsKey(key) && !TextUtils.isEmpty(params.get(key))) {
            jsonObject.put(key, params.get(key));
        } else {
            jsonObject.put(key, defaultValue);
        }
    }

    //简单上报 可带参
    public void simpleUpload(String eid, String serviceUid, Map<String,String> params) {
        // Adds service_uid, then copies every params entry. Because params go in after eid and
        // service_uid, a params key named "eid" or "service_uid" replaces them. sentToAipai then
        // adds ename, createTime and uid last, overriding any params of the same names.
        ThreadHelper.runInBackground(() -> {
            try {
                JSONObject jsonObject = newEventObjectWithServiceUid(eid, serviceUid);
                Set<String> s = params.keySet();
                for (String key :
                        s) {
                    jsonObject.put(key, params.get(key));
                }
                sentToAipai(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    //简单上报 可带参
    public void simpleUpload(String eid, Map<String,String> params) {
        // Same as the serviceUid overload without the service_uid field; a null params map throws
        // inside the try, so the event is dropped after the stack trace is printed.
        ThreadHelper.runInBackground(() -> {
            try {
                JSONObject jsonObject = newEventObject(eid);
                Set<String> s = params.keySet();
                for (String key :
                        s) {
                    jsonObject.put(key, params.get(key));
                }
                sentToAipai(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    //简单上报 可带参
    public void simpleUpload(String eid, String serviceUid) {
        // Sends only eid and service_uid plus the fields sentToAipai adds.
        ThreadHelper.runInBackground(() -> {
            try {
                JSONObject jsonObject = newEventObjectWithServiceUid(eid, serviceUid);
                sentToAipai(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    //简单上报 可带参
    public void simpleUpload(String eid) {
        // The minimal report: eid here, then ename, createTime and uid from sentToAipai.
        ThreadHelper.runInBackground(() -> {
            try {
                JSONObject jsonObject = newEventObject(eid);
                sentToAipai(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }


    //私信入口点击上报
    public void intoIM(String serviceUid, String status, String source, String userType, Map<String,String> params) {
        // This part runs on the calling thread, so the track record is reset and saved before the
        // background task starts. recordTrack inside that task loads the saved record and
        // therefore sees the reset map.
        StaticTrackEntity trackEntity = loadTrackEntity();
        long lastTime = trackEntity.getStartTime();
        long currentTime = System.currentTimeMillis();
        // 86400000 ms is one day and the division is integer, so the window resets only once 30
        // whole days have passed: 29.9 days gives 29 and keeps the map, 30.0 days gives 30 and
        // clears it. A lastTime of 0 means no record was stored yet.
        if (lastTime == 0 || (currentTime - lastTime) / 86400000 >= 30) {
            trackEntity.setStartTime(currentTime);
            trackEntity.setMap(new HashMap<String, HashSet<String>>());
        }
        // Saved even when nothing was reset, which rewrites the same JSON.
        SharePref.getInstance().saveString("pref_static_new_style_" + Account.getInstance().getUid(), new Gson().toJson(trackEntity));
        ThreadHelper.runInBackground(() -> {
            try {
                JSONObject jsonObject = newEventObjectWithServiceUid(EID_INTO_IM, serviceUid);
                Set<String> s = params.keySet();
                for (String key :
                        s) {
                    jsonObject.put(key, params.get(key));
                    // A "uiversion" param other than "0" also adds serviceUid to the persisted set
                    // under id "1035" and stores that value as the record's ui version; the param
                    // itself is still sent.
                    if ("uiversion".equals(key) && !"0".equals(params.get(key))) {
                        //用户界面版本跟踪
                        recordTrack("1035", serviceUid, params.get(key));
                    }
                }
                // These three are written after the params loop, so they override params keys of
                // the same names.
                jsonObject.put("status", status);
                jsonObject.put("source", source);
                jsonObject.put("userType", userType);
                sentToAipai(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }


    /**
     * 倾听者曝光埋点，同一倾听者10分钟内只上报一次
     * @param serviceUid
     */
    public void reportListener(String serviceUid, String topicTitle, String eid, Map<String,String> params) {
        // The check and the update run on the background thread. A first sighting of serviceUid
        // sends at once; later calls send only when more than 600000 ms (10*60*1000) have passed
        // since the last send, so a call 9 minutes later is dropped and one at 11 minutes is sent.
        // Only a call that sends refreshes topicTitle and eid, and params are used for that send
        // without being stored.
        ThreadHelper.runInBackground(() -> {
            if (listenerReports.containsKey(serviceUid)) {
                ListenerReport listenerReport = listenerReports.get(serviceUid);
                if (System.currentTimeMillis() - listenerReport.lastReportTime > 10 * 60 * 1000) {
                    listenerReport.lastReportTime = System.currentTimeMillis();
                    listenerReport.topicTitle = topicTitle;
                    listenerReport.eid = eid;
                    uploadListenerExpose(listenerReport, params);

                }
            } else {
                ListenerReport report = new ListenerReport(System.currentTimeMillis(), serviceUid, topicTitle, eid);
                listenerReports.put(serviceUid, report);
                uploadListenerExpose(report, params);
            }
        });
    }


    /**
     * Called directly it skips the throttle and runs on the caller's thread. Null or empty params
     * are skipped; "exposure" is set to "1" after the params, overriding any params value, and
     * topicTitle is added only when non-empty.
     */
    public void uploadListenerExpose(ListenerReport listenerReport, Map<String,String> params) {
        Log.i(TAG, "uploadListenerExpore() called with: report = [" + listenerReport.serviceUid + "]");
        try {
            JSONObject jsonObject = newEventObjectWithServiceUid(listenerReport.eid, listenerReport.serviceUid);
            if (params != null && params.size() != 0) {
                Set<String> s = params.keySet();
                for (String key :
                        s) {
                    jsonObject.put(key, params.get(key));
                }
            }
            jsonObject.put("exposure", "1");

            if (!TextUtils.isEmpty(listenerReport.topicTitle)) {
                jsonObject.put("topicTitle", listenerReport.topicTitle);
            }
            sentToAipai(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties the set but keeps the key, so isAddExpose returns false for every value of that eid
     * afterwards; an unknown key is ignored.
     */
    public void clearExposeMap(String key) {
        if (exposeMap.containsKey(key)) {
            exposeMap.get(key).clear();
        }
    }

    /**
     * ename, createTime and uid are put after the caller's fields, so they replace any keys of the
     * same names. createTime is whole seconds by integer division, e.g. 12345 ms becomes 12.
     */
    public void sentToAipai(JSONObject jsonObject) throws JSONException {
        jsonObject.put("ename", eventNames.get(jsonObject.get("eid")));
        jsonObject.put("createTime", System.currentTimeMillis() / 1000);
        jsonObject.put("uid", Account.getInstance().getUid());
        Log.i(TAG, "sentToAipai() called with: jsonObject = [" + jsonObject + "]");
        // Every '{' and '}' is stripped from the serialized text, including any inside values, so
        // {"eid":"10000001","uid":"5"} is passed on as "eid":"10000001","uid":"5". The same
        // object, braces intact, then goes to StatisticsUtils.
        ApMobileSDK.a().b(jsonObject.toString().replace("{", "").replace("}", ""));
        StatisticsUtils.getInstance().onEvent(jsonObject);
    }

    /**
     * 不带品台参数的接口只借接收 流量接口的上报
     * @param jsonObject
     * @throws JSONException
     */
    public void sentToAipaiByWeb(JSONObject jsonObject) throws JSONException {
        // Unlike sentToAipai, this adds no ename and keeps whatever eid the caller's object
        // carries. A null object, which converStrToAlibaJson returns on bad input, is logged and
        // dropped.
        if (jsonObject == null) {
            Log.i(TAG, "convert json occur error");
            return;
        }
        jsonObject.put("uid", Account.getInstance().getUid());
        jsonObject.put("createTime", System.currentTimeMillis() / 1000);
        Log.i(TAG, "sentToAipai() by web called with: jsonObject = [" + jsonObject + "]");
        ApMobileSDK.a().b(jsonObject.toString().replace("{", "").replace("}", ""));
        StatisticsUtils.getInstance().onEvent(jsonObject);
    }

    // 备注：事件属性的值只能是String类型
    public com.alibaba.fastjson.JSONObject converStrToAlibaJson(String jsonString) {
        // Parses with org.json and copies each top-level key with its value turned into a string
        // by toString, so {"a":1,"b":{"c":2}} becomes {"a":"1","b":"{\"c\":2}"}. Malformed input
        // returns null instead of throwing.
        org.json.JSONObject e = null;
        JSONObject object = null;
        try {
            e = new org.json.JSONObject(jsonString);
            object = new JSONObject();
            Iterator it = e.keys();

            while (it.hasNext()) {
                String key = it.next().toString();
                String value = e.get(key).toString();
                object.put(key, value);
            }
        } catch (org.json.JSONException e1) {
            e1.printStackTrace();
            object = null;
        }
        return object;
    }

    /**
     * Builds on newEventObject, so the result holds exactly eid and service_uid.
     */
    @NonNull
    private JSONObject newEventObjectWithServiceUid(String eid, String serviceUid) throws JSONException {
        JSONObject jsonObject = newEventObject(eid);
        jsonObject.put("service_uid", serviceUid);
        return jsonObject;
    }

    /**
     * Starting point for every event built in this class; sentToAipai relies on the "eid" key to
     * look up ename.
     */
    private JSONObject newEventObject(String eid) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("eid", eid);
        return jsonObject;
    }

    /**
     * Maps a type code to a source code by exact string match; any type not listed, including
     * null, gives "4". For example "1029" gives "2", and "1009" gives "11" only while greet is
     * true.
     */
    public String getSource(String type) {
        String source = "4";
        if ("1011".equals(type)) {
            source = "1";
        } else if ("1029".equals(type)) {
            source = "2";
        } else if ("1100".equals(type)) {
            source = "3";
        } else if ("1009".equals(type)) {
            source = greet ? "11" : "4";
        } else if ("1030".equals(type)) {
            source = "5";
        } else if ("1031".equals(type)) {
            source = "6";
        } else if ("1032".equals(type)) {
            source = "7";
        } else if ("1004".equals(type)) {
            source = "8";
        } else if ("1005".equals(type)) {
            source = "9";
        } else if ("1033".equals(type)) {
            source = "10";
        } else if ("1036".equals(type)) {
            source = "12";
        } else if ("1037".equals(type)) {
            source = "13";
        }
        return source;
    }

    /**
     * 添加曝光
     * @param eid
     * @param value
     */
    public void addExpose(String eid, String value) {
        // Creates the set on the first use of an eid; adding a value that is already present
        // changes nothing.
        if(exposeMap.containsKey(eid)) {
            exposeMap.get(eid).add(value);
        } else {
            HashSet<String> set = new HashSet<>();
            set.add(value);
            exposeMap.put(eid, set);
        }
    }

    /**
     * 检查是否已经上报曝光
     * @param eid
     * @param value
     * @return
     */
    public boolean isAddExpose(String eid, String value) {
        // Returns false when the eid was never added or its set was cleared.
        return exposeMap.containsKey(eid) ? exposeMap.get(eid).contains(value) : false;
    }

    /**
     * 埋点跟踪 用户界面兼容性
     *
     * @param eid
     * @param serviceUid
     */
    private void recordTrack(String eid, String serviceUid, String uiversion) {
        // Each call reloads from SharePref and writes back, so the stored record, not an in-memory
        // copy, holds this state. The ui version is overwritten with the latest value even when
        // serviceUid is already in the set.
        StaticTrackEntity trackEntity = loadTrackEntity();
        trackEntity.setUiVersion(uiversion);
        Map<String, HashSet<String>> map = trackEntity.getMap();
        if (map.containsKey(eid)) {
            Set<String> set = map.get(eid);
            set.add(serviceUid);
        } else {
            HashSet<String> set = new HashSet<>();
            set.add(serviceUid);
            map.put(eid, set);
        }
        saveTrackEntity(trackEntity, map);
    }

    /**
     * 保存轨迹
     * @param trackEntity
     * @param map
     */
    private void saveTrackEntity(StaticTrackEntity trackEntity, Map<String, HashSet<String>> map) {
        // Both callers pass the map taken from this same trackEntity, so setMap reattaches it
        // before the whole entity is serialized again under the current account's key.
        trackEntity.setMap(map);
        SharePref.getInstance().saveString("pref_static_new_style_" + Account.getInstance().getUid(), new Gson().toJson(trackEntity));
    }

    /**
     * 检查轨迹是否添加
     * @param eid
     * @param serviceUid
     * @return
     */
    public boolean isAddTrack(String eid, String serviceUid) {
        // Reads the stored record on each call; true only when the eid's set exists and holds
        // serviceUid.
        StaticTrackEntity trackEntity = loadTrackEntity();
        Map<String, HashSet<String>> map = trackEntity.getMap();
        return map.containsKey(eid) && map.get(eid).contains(serviceUid);
    }


    /**
     * 检查用户界面版本
     * @return
     */
    public String getUiVersion() {
        // Returns the value recordTrack last stored for the current account.
        StaticTrackEntity trackEntity = loadTrackEntity();
        return trackEntity.getUiVersion();
    }

    /**
     * 移除轨迹
     * @param eid
     * @param serviceUid
     */
    public boolean removeTrack(String eid, String serviceUid) {
        // isAddTrack loads its own copy for the check, while the removal edits the map loaded here
        // and saves it; when the pair is absent it returns false without writing.
        StaticTrackEntity trackEntity = loadTrackEntity();
        Map<String, HashSet<String>> map = trackEntity.getMap();
        if (isAddTrack(eid, serviceUid)) {
            Set<String> exists = map.get(eid);
            exists.remove(serviceUid);
            saveTrackEntity(trackEntity, map);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Affects only later getSource calls for type "1009".
     */
    public void setGreet(boolean greet) {
        this.greet = greet;
    }

    /**
     * Mutable record for one serviceUid in listenerReports; reportListener updates its fields in
     * place when a throttled send goes through, and the enclosing class reads its private fields
     * directly.
     */
    public static class ListenerReport {
        private long lastReportTime;
        private String serviceUid;
        private String topicTitle;
        private String eid;

        public ListenerReport(long lastReportTime, String serviceUid, String topicTitle, String eid) {
            this.lastReportTime = lastReportTime;
            this.serviceUid = serviceUid;
            this.topicTitle = topicTitle;
            this.eid = eid;
        }
    }
}
