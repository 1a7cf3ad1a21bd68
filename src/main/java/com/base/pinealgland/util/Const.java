package com.base.pinealgland.util;

import android.text.TextUtils;

import com.base.pinealgland.AccountBase;
import com.base.pinealgland.R;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.util.file.SharePref;

import java.util.HashMap;
import java.util.Map;

/**
 * Keys, codes and option lists shared across the app.
 */
public class Const {
    /**
     * Set while a voice call is going on; notices then open no chat screen.
     */
    public static boolean isSigCalling = false;
    /**
     * Who opened the gesture lock ("LoadingPresenter" when it guards the app, "" when it sets a
     * new gesture).
     */
    public static String GESTURELOCK_TYPE = "";
    /**
     * Remarks the user gave other users, by uid.
     */
    public static final Map<String, String> userRemarkMap = new HashMap<>();

    // Codes of the error reports sent with HttpClient.postErroLogV2.
    public static final String UPLOADE_ERROR_LOGIN = "1";
    public static final String UPLOADE_ERROR_MAIN_PAGE = "2";
    public static final String UPLOADE_ERROR_CHAT_PAGE = "3";
    public static final String UPLOADE_ERROR_PAY = "4";
    public static final String UPLOADE_ERROR_CREATE_ORDER = "5";
    public static final String UPLOADE_ERROR_CREATE_ORDER_NEW = "6";
    public static final String UPLOADE_ERROR_HX_MSG_FAILED = "7";

    // Texts of the chat messages that invite to a call.
    public static final String SPECIAL_WORD_INVITE_CALL = "[语音通话邀请]";
    public static final String SPECIAL_VIDEO_INVITE_CALL = "[视频通话邀请]";

    // Message attributes.
    public static final String IS_ORDER = "isOrder";
    public static final String NO_WORKBENCH = "noWorkbench";

    /** Only the app itself, which holds this signature permission, can send to its receivers. */
    public static final String APP_BROADCAST_PERMISSION = "com.app.pinealgland.permission.APP_BROADCAST";

    // Settings keys.
    public static final String URGE_BTN_CLICKED = "com.base.pinealgland.util.Const.URGE_BTN_CLICKED";
    public static final String REPLY_URGE = "com.base.pinealgland.util.Const.REPLY_URGE";
    public static final String DATE_SERVICE_CLICKED = "com.base.pinealgland.util.Const.DATE_SERVICE_CLICKED";
    public static final String LEARNING_CENTER_CLICKED = "com.base.pinealgland.util.Const.LEARNING_CENTER_CLICKED";
    public static final String COMMON_TAGS_HOME = "com.base.pinealagland.util.Const.COMMON_TAGS_HOME";
    public static final String COMMON_TAGS_VAL_HOME = "com.base.pinealagland.util.Const.COMMON_TAGS_VAL_HOME";
    public static final String COMMON_QUESTION_HOME = "com.base.pinealagland.util.Const.COMMON_QUESTION_HOME";
    public static final String COMMON_QUESTION_HOME_VAL = "com.base.pinealagland.util.Const.COMMON_QUESTION_HOME_VAL";

    private static final String DEFAULT_TAGS_HOME = "情感挽回_婚姻关系_失恋陪护_心理咨询_家庭关系_职场减压_学业问题_同性恋情_人际关系_个人成长_两性关系_情绪疏导_知命占卜_摆脱单身";
    private static final String DEFAULT_TAGS_VAL_HOME = "1_2_16_29_4_3_10_9_11_12_13_14_8_100";
    private static final String DEFAULT_QUESTION_HOME = "帮我分析问题_耐心倾听安抚_给我建议_矛盾调解_心理咨询师_婚姻家庭咨询师_陪我聊天_亲子教育专家_定时提醒服务_制定解决方案_心理督导师_心理治疗师_帮朋友下单_帮我传话_律师_职业生涯规划师_人力资源管理师_其他";
    private static final String DEFAULT_QUESTION_HOME_VAL = "1_2_3_4_5_6_7_8_9_10_11_12_13_14_15_16_17_100";

    /**
     * Home topics and their server values, paired by index; filled by initTopic.
     */
    public static String[] sCommonTAG_HOME;
    public static String[] sCommonTAG_VAL_HOME;

    /**
     * Trend items of this type open a zone rather than a chat.
     */
    public static final String FRAGMENT_LISTENER_TREND_TYPE_GOTO_ZONE = "zone";

    public static final String[] TAB = {"话题", "排序", "筛选"};
    public static final String[] PACKAGE_CATE = {"文字倾诉", "语音倾诉", "视频倾诉", "套餐"};
    public static final String[] PACKAGE_CATE_VAL = {"1", "2", "3", "4"};
    public static final String[] SEX = {"不限", "男", "女"};
    public static final String[] AGE = {"不限", "18-24岁", "25-30岁", "31-40岁", "40岁以上"};
    public static final String[] HOME = {"不限", "华北", "华东", "华南", "华中", "西南", "西北", "东北", "港澳台", "海外"};
    public static final String[] CER = {"不限", "心理咨询师", "婚姻家庭咨询师", "律师", "教师", "医师"};
    public static final String[] SERVICE = {"不限", "文字", "语音", "视频"};
    public static final String[] SCHOOL = {"不限", "大专", "本科", "硕士", "博士"};
    public static final String[] CONSTELLATION = {"不限", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
    public static final String[] PROFESSION = {"不限", "学生", "教育", "医疗", "法律", "金融", "IT", "媒体", "服务业", "自由职业", "其他"};
    public static final String[] CHARACTER = {"不限", "温柔", "理性", "幽默", "耐心", "直爽", "细腻"};

    /**
     * Feeling (话题) types: names, their values, and the values with "全部" ("0") first.
     */
    public static final String[] TOPIC_TYPES = {"情感", "婚姻", "家庭", "职场", "学业", "成长"};
    public static final String[] TOPIC_TYPES_VALUE = {"1", "2", "3", "4", "5", "6"};
    public static final String[] TOPIC_TYPES_VALUE_ALL = {"0", "1", "2", "3", "4", "5", "6"};
    public static final String[] ADD_TOPIC_TYPES = TOPIC_TYPES;

    /**
     * Listener rating icons by level type.
     */
    public static final int[] SCORE_RES_ID = {R.drawable.icon_level_0, R.drawable.icon_level_1,
            R.drawable.icon_level_2, R.drawable.icon_level_3, R.drawable.icon_level_4};

    /**
     * Member levels 1 to 4: the title, the chat-title icon and the banner of the upgrade notice.
     */
    public static final String[] VIP_BADGE_TITLE_ARR = {"银卡会员", "金卡会员", "铂金会员", "钻石会员"};
    public static final int[] VIP_LEVEL_ICONS = {R.drawable.icon_vip_level_1, R.drawable.icon_vip_level_2,
            R.drawable.icon_vip_level_3, R.drawable.icon_vip_level_4};
    public static final String[] VIP_BADGE_LARGE_ARR = {NetworkBase.getDOMAIN() + "image/vip/badge_large_1.png",
            NetworkBase.getDOMAIN() + "image/vip/badge_large_2.png", NetworkBase.getDOMAIN() + "image/vip/badge_large_3.png",
            NetworkBase.getDOMAIN() + "image/vip/badge_large_4.png"};

    public static class PrefParam {
        public static final String NOTICE_SUBACCOUNT_TIME = "com.base.pinealgland.util.Const.PrefParam.NOTICE_SUBACCOUNT_TIME";
    }

    private Const() {
    }

    /**
     * Loads the home topics the server last sent (saved in the settings), or the defaults.
     */
    public static void initTopic() {
        sCommonTAG_HOME = SharePref.getInstance().getString(COMMON_TAGS_HOME, DEFAULT_TAGS_HOME).split("_");
        sCommonTAG_VAL_HOME = SharePref.getInstance().getString(COMMON_TAGS_VAL_HOME, DEFAULT_TAGS_VAL_HOME).split("_");
    }

    public static String[] getCommonQuestionConfigArr() {
        return SharePref.getInstance().getString(COMMON_QUESTION_HOME, DEFAULT_QUESTION_HOME).split("_");
    }

    public static String[] getCommonQuestionValConfigArr() {
        return SharePref.getInstance().getString(COMMON_QUESTION_HOME_VAL, DEFAULT_QUESTION_HOME_VAL).split("_");
    }

    /**
     * The unread likes, comments, fans and replies of the account, shown on the launcher icon.
     */
    public static int getUmengMsgCount() {
        String uid = AccountBase.getInstance().getUid();
        SharePref pref = SharePref.getInstance();
        return count(pref.getString(uid + "like_count")) + count(pref.getString(uid + "comment_count"))
                + count(pref.getString(uid + "fans_count"))
                + pref.getInt(uid + "com.app.pinealgland.fragment.MineFragment.PREF_REPLY_COUNT");
    }

    private static int count(String value) {
        return TextUtils.isEmpty(value) ? 0 : MathUtils.parseInt(value);
    }
}
