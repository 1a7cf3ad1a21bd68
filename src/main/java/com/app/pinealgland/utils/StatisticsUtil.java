/*
 * Builds a string map of event fields and uploads it with AiPaiReportUtil's simpleUpload, using
 * one event id per method. Booleans become "1" for true and "0" for false, except viewType in
 * reportAdClick, where hot maps to "0".
 */
package com.app.pinealgland.utils;

import com.app.mitarix.utils.AiPaiReportUtil;
import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.app.pinealgland.global.Account.Account;

import java.util.HashMap;

public class StatisticsUtil {

    /**
     * 首页热门和最新
     *
     * @param item
     * @param isHot    是否是热门
     * @param position 点击的位置
     * @param listener 点击了
     */
    public static void reportAdClick(FragmentListenerItem item, boolean isHot, String position, String topicTitle, boolean listener) {
        // Reports only when the ad id is exactly "1" and a position is given. item must not be
        // null.
        if ("1".equals(item.getAdId()) && position != null) {
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("position", position);
            hashMap.put("action", listener?"1":"0");
            hashMap.put("viewType",isHot?"0":"1");
            hashMap.put("topicTitle",topicTitle);
            // The item's uid is uploaded together with the fields.
            AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_PROMOTION_POSITION,item.getUid(),hashMap);
        }
    }

    /**
     * 首页热门和最新 下的点击话题事件
     *
     * @param - 来源
     * @param - 标题
     */
    public static void reportTopicAction(String isHot,String topicTitle,boolean listener) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // The source type is passed as the caller's string, not converted from a boolean.
        hashMap.put("sourceType", isHot);
        hashMap.put("topicTitle", topicTitle);
        hashMap.put("action", listener?"1":"0");
        AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_IMMEDIATE_CHAT,hashMap);
    }

    /**
     * 来源统计
     * @param from
     * @param action
     */
    public static void reportSourceAction(String from, boolean action){
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("sourceType",from);
        hashMap.put("action",action?"1":"0");
        AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_SLEEP_MUSIC,hashMap);
    }

    /**
     * 来源
     * 用户身份 type 0：用户    1：倾听者
     *
     * @param source
     */
    public static void reportListenerSource(String source, boolean isUser) {
        HashMap<String, String> listener = new HashMap<String, String>();
        listener.put("sourceType", source);
        // action carries isUser while userType comes from the account. For example, a listener
        // account with isUser false sends action "0" and userType "1".
        listener.put("action", isUser?"1":"0");
        listener.put("userType", Account.getInstance().isListener() ? "1" : "0");
        // The event id is a literal here rather than one of the AiPaiReportUtil constants.
        AiPaiReportUtil.getInstance().simpleUpload("10000087",listener);
    }

}
