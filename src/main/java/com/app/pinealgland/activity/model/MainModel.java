package com.app.pinealgland.activity.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.umeng.UMengPush;
import com.app.pinealgland.utils.UpdateHelper;
import com.base.pinealgland.AccountBase;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.HttpResponseHandler;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.util.file.SharePref;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainModel {

    public int getNotificationCount() {
        // The returned total adds the three stored counters, plus 1 when a newer app version
        // exists. new_orders and new_cashApply stay 0 in this method.
        int like_count = 0, comment_count = 0, fans_count = 0, new_orders = 0, new_cashApply = 0;
        boolean newapp = false;
        // Without a uid the stored counters are skipped, but the update flag is still counted. A
        // logged-out user with a new version available gets 1.
        if (!TextUtils.isEmpty(Account.getInstance().getUid())) {
            // Keys are the uid followed by the counter name, so uid "42" reads "42like_count". A
            // stored value that is not a number makes parseInt throw NumberFormatException.
            if (!TextUtils.isEmpty(SharePref.getInstance().getString(Account.getInstance().getUid() + "like_count"))) {
                like_count = Integer.parseInt(SharePref.getInstance().getString(Account.getInstance().getUid() + "like_count"));
            }
            if (!TextUtils.isEmpty(SharePref.getInstance().getString(Account.getInstance().getUid() + "comment_count"))) {
                comment_count = Integer.parseInt(SharePref.getInstance().getString(Account.getInstance().getUid() + "comment_count"));
            }
            if (!TextUtils.isEmpty(SharePref.getInstance().getString(Account.getInstance().getUid() + "fans_count"))) {
                fans_count = Integer.parseInt(SharePref.getInstance().getString(Account.getInstance().getUid() + "fans_count"));
            }
        }
        newapp = UpdateHelper.hasNewVersion();
        // Example: like 2, comment 3, fans 0 with a new version available gives 6.
        return (like_count + comment_count + fans_count + new_orders + new_cashApply + (newapp ? 1 : 0));
    }

    public void checkServeMessages(String serve_uid, final OnRefreshMsgNum listener) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put("serve_uid", serve_uid);
        HttpClient httpClient = new HttpClient();
        httpClient.postAsync(HttpUrl.GET_SERIVE, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject jo) {
                // Called on any successful response, whatever its contents. The response body is
                // not read.
                listener.onMsgNumRefreshed();
            }

            @Override
            protected void onFailure(Throwable throwable, String error_no, String error_msg) {

            }
        });
    }

    /**
     * 通过topic_id获取内容
     */
    public void loadTopicDetail(final String topic_id, final OnGetDataListener listener) {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("topic_id", topic_id);
        new HttpClient().postAsync(HttpUrl.TOPIC_DETAIL, parmas, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject jo) {
                Intent i = new Intent();
                try {
                    JSONObject data = jo.getJSONObject("data");
                    i.putExtra("title", data.getString("content"));
                    i.putExtra("topic_id", topic_id);
                    i.putExtra("content", data.getString("content"));
                    i.putExtra("topic_icon", data.getString("icon"));
                    i.putExtra("userType", data.getString("ownUserType"));
                    // These counts arrive as strings and are parsed to int. A non-numeric value
                    // throws NumberFormatException, which the JSONException handler does not
                    // catch.
                    i.putExtra("commentNum", Integer.parseInt(data.getString("commentNum")));
                    i.putExtra("praiseNum", Integer.parseInt(data.getString("praiseNum")));
                    i.putExtra("ownname", data.getString("owerUsername"));
                    i.putExtra("uid", data.getString("ownUid"));
                    // Lets the receiver of the intent tell that this data came from a fresh load.
                    i.putExtra("reload", true);
                    listener.onDataLoaded(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailure(Throwable throwable, String error_no, String error_msg) {

            }
        });
    }

    public void loginAccount(final Context context) {
        Account.getInstance().login(new AccountBase.LoginCallBack() {
            @Override
            public void onSuccess() {
                // The context-taking constructor runs before the static init.
                new UMengPush(context);
                UMengPush.updatePushSettings();
                // After login, once the current time passes the stored refresh_time for this uid,
                // the uid's random_limit counter is reset to 0. Both keys end with the uid, so
                // each account has its own limit.
                if (System.currentTimeMillis() > SharePref.getInstance().getCallTimeLong("refresh_time_" + Account.getInstance().getUid())) {
                    SharePref.getInstance().setCallTime("random_limit_" + Account.getInstance().getUid(), 0);
                }
            }

            @Override
            public void onFail(String str) {

            }
        });
    }

    public interface OnGetDataListener {
        void onDataLoaded(Intent i);

        void onFinish();
    }

    public interface OnRefreshMsgNum {
        void onMsgNumRefreshed();
    }
}
