/*
 * Shows a user's profile page. setUpView resolves the uid, falling back to the signed-in account,
 * and wires the chat, follow, board and review buttons. setUpData relies on that uid to load
 * app/zone/zoneInfo, which fills the name, introduction, fan and follow counts and the follow
 * state. The reply also sets the username and focused fields, which the chat button and
 * toggleFocus read later. toggleFocus passes the current focused flag to dataManager.focusUser and
 * flips it only when the server answers with code 0.
 */
package com.app.pinealgland.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.view.ActivityComment;
import com.app.pinealgland.ui.mine.view.UserCommentActivity;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.toast.ToastHelper;
import com.squareup.otto.Bus;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * A user's zone ("uid"): who the user is, followers and follows, and the ways to the user: chat,
 * follow, the message board and the reviews.
 */
public class NewZoneActivity extends RBaseActivity {
    private static final String EXTRA_UID = "uid";

    @Inject
    Bus bus;

    private String uid;
    /**
     * Stays null until the zone info arrives, so a chat opened before then gets a null name.
     */
    private String username;
    /**
     * Follow state taken from the last zone reply or successful toggle; it is false until the zone
     * info loads.
     */
    private boolean focused;
    private TextView tvFocus;

    public static Intent newStartIntent(Context context, String uid) {
        return new Intent(context, NewZoneActivity.class).putExtra(EXTRA_UID, uid);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_new_zone);
        setTitle("个人空间");
    }

    @Override
    protected void setUpView() {
        getActivityComponent().injectNewZoneActivity(this);
        uid = getIntent().getStringExtra(EXTRA_UID);
        // self is decided before the fallback below, so a missing uid counts as the account's own
        // zone. For example, a null uid gives self true, and then uid becomes the account's uid.
        boolean self = TextUtils.isEmpty(uid) || uid.equals(Account.getInstance().getUid());
        if (TextUtils.isEmpty(uid)) {
            uid = Account.getInstance().getUid();
        }
        PicUtils.loadCircleHead((ImageView) findViewById(R.id.iv_head), 2, uid);
        tvFocus = (TextView) findViewById(R.id.tv_focus);
        View tvChat = findViewById(R.id.tv_chat);
        // On the user's own zone the follow and chat buttons are hidden, so toggleFocus and chat
        // are reachable only for other users.
        tvFocus.setVisibility(self ? View.GONE : View.VISIBLE);
        tvChat.setVisibility(self ? View.GONE : View.VISIBLE);
        tvChat.setOnClickListener(v -> ActivityIntentHelper.toChatActivity(this, uid, username));
        tvFocus.setOnClickListener(v -> toggleFocus());
        findViewById(R.id.tv_board).setOnClickListener(v -> startActivity(ActivityComment.getStartIntent(this, uid)));
        findViewById(R.id.tv_comment).setOnClickListener(v -> startActivity(UserCommentActivity.getstartIntent(this, uid)));
    }

    @Override
    protected void setUpData() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        addToSubscriptions(dataManager.reply("app/zone/zoneInfo", params).subscribe(reply -> {
            JSONObject data = reply.optJSONObject("data");
            // A nonzero code or a missing data object shows the server message and leaves the
            // views as laid out.
            if (reply.optInt("code") != 0 || data == null) {
                ToastHelper.show(reply.optString("msg"));
                return;
            }
            username = data.optString("username");
            ((TextView) findViewById(R.id.tv_name)).setText(username);
            ((TextView) findViewById(R.id.tv_introduce)).setText(data.optString("introduce"));
            ((TextView) findViewById(R.id.tv_count)).setText(String.format("粉丝 %s    关注 %s",
                    data.optString("fansNum"), data.optString("focusNum")));
            // Only the exact string "1" counts as followed; any other value, or a missing one,
            // shows the plain follow label.
            focused = "1".equals(data.optString("isFocus"));
            showFocus();
        }, throwable -> ToastHelper.show("网络错误")));
    }

    private void showFocus() {
        tvFocus.setText(focused ? "已关注" : "关注");
    }

    private void toggleFocus() {
        Map<String, String> params = new HashMap<>();
        // The signed-in uid is sent as uid and the zone's uid as fuid, and the current focused
        // flag goes along as the second argument.
        params.put("uid", Account.getInstance().getUid());
        params.put("fuid", uid);
        addToSubscriptions(dataManager.focusUser(params, focused).subscribe(reply -> {
            ToastHelper.show(reply.optString("msg"));
            // The message is shown whatever the code, but the flag flips and the label changes
            // only on code 0, so a failed request keeps the old state.
            if (reply.optInt("code") == 0) {
                focused = !focused;
                showFocus();
            }
        }, throwable -> ToastHelper.show("网络错误")));
    }
}
