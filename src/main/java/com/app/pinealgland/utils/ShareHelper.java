package com.app.pinealgland.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.base.pinealgland.network.NetworkBase;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares the app's pages (a link with title, description and thumbnail) through the share SDK:
 * the user picks WeChat or its moments, or the moments are used directly.
 */
public class ShareHelper {

    /** The app logo, the thumbnail of shares that have no picture of their own. */
    public static final String img_log = NetworkBase.getDOMAIN() + "html/share/logo.png";

    private static final ShareHelper INSTANCE = new ShareHelper();

    public static ShareHelper getInstance() {
        return INSTANCE;
    }

    private static UMWeb web(String link, String title, String description, UMImage thumb) {
        UMWeb web = new UMWeb(link);
        web.setTitle(title);
        web.setDescription(description);
        web.setThumb(thumb);
        return web;
    }

    private static void open(Activity activity, UMWeb web, UMShareListener listener) {
        new ShareAction(activity).setDisplayList(SimpleWebActivity.sDisplayList).withMedia(web).setCallback(listener).open();
    }

    private static String page(String path, String key, String value) {
        return NetworkBase.getDOMAIN() + path + "?" + key + "=" + Uri.encode(value == null ? "" : value);
    }

    public void share(Activity activity, String title, String imageUrl, String content, String link) {
        open(activity, web(link, title, content, new UMImage(activity, imageUrl)), null);
    }

    /** Invites to a group: the group's page, with the sharer as inviter (an agent invites as such). */
    public void shareGroup(Activity activity, String groupName, String groupNo, String uid, String isAgent, Bitmap thumb) {
        String link = page("html/share/group.html", "groupNo", groupNo) + "&uid=" + Uri.encode(uid) + "&isAgent=" + (isAgent == null ? "0" : Uri.encode(isAgent));
        open(activity, web(link, groupName, "邀请你加入群组：" + groupName, new UMImage(activity, thumb)), null);
    }

    public void shareTest(Activity activity, String title, String content, String pic, String shareId, String linkUrl) {
        String link = linkUrl + (linkUrl.contains("?") ? "&" : "?") + "shareId=" + Uri.encode(shareId);
        open(activity, web(link, title, content, new UMImage(activity, pic)), null);
    }

    /** Shares straight to the WeChat moments. */
    public void shareCircle(Activity activity, String title, String content, String pic, String linkUrl, UMShareListener listener) {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web(linkUrl, title, content, new UMImage(activity, pic)))
                .setCallback(listener)
                .share();
    }

    public void shareOrder(Activity activity, String orderId, UMShareListener listener) {
        open(activity, web(page("html/share/order.html", "orderId", orderId), "我的倾诉订单", "来听听我的倾诉经历",
                new UMImage(activity, img_log)), listener);
    }

    public void liveRoomShare(Activity activity, String title, String liveId) {
        open(activity, web(page("html/share/live.html", "id", liveId), title, "快来收听我的直播",
                new UMImage(activity, img_log)), null);
    }

    public void shareTopic(Context context, String title, String icon, String topicId, String content) {
        Activity activity = (Activity) context;
        open(activity, web(page("html/share/topic.html", "id", topicId), title, content, new UMImage(activity, icon)), null);
    }
}
