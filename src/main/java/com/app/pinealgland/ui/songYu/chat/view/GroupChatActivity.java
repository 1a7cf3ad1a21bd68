/*
 * Specializes ChatActivity for group chats. It reports isGroupChat() as true, records the group id
 * in AppApplication.chatingUid while the screen is alive and resets it to an empty string on
 * destroy. It reads the black-group and dissolve flags from the Intent, then hides the input bar
 * for black-listed groups. Notice text and time arrive through GroupPromtEvent and are forwarded
 * when the notice or group-detail screen is opened. The detail screen is started for a result, and
 * a FINISH_CODE result closes this chat.
 */
package com.app.pinealgland.ui.songYu.chat.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.activity.GroupDetailActivity;
import com.app.pinealgland.activity.GroupNoticeActivity;
import com.app.pinealgland.event.GroupPromtEvent;
import com.app.pinealgland.event.RenameGroupEvent;
import com.app.pinealgland.event.ToGroupNoticeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群聊模块
 * <p>
 */
public class GroupChatActivity extends ChatActivity {

    /**
     * REQUEST_CODE tags the group-detail launch. FINISH_CODE is the result code that makes
     * onActivityResult close this screen.
     */
    public static final int REQUEST_CODE = 0x001;
    public static final int FINISH_CODE = 0x002;


    /**
     * notice and noticeTime are set only by loadGroupNotice. They stay null until a
     * GroupPromtEvent arrives, so earlier navigation passes null extras.
     */
    public String notice;
    public String noticeTime;
    protected String blackGroup;
    protected String dissolve;

    @Override
    protected boolean isGroupChat() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reset to an empty string rather than null, so readers comparing against it get no
        // NullPointerException after this screen closes.
        AppApplication.chatingUid = "";
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Runs after super.initParams(), so it records whatever uid holds at that point.
        AppApplication.chatingUid = uid;

        blackGroup = getIntent().getStringExtra("isBlackGroup");
        dissolve = getIntent().getStringExtra("isDissolve");
        // Hands the raw dissolve extra, possibly null, to ChatActivity; openGroupDetail also
        // forwards it.
        super.setIsDissolve(dissolve);
    }

    @Override
    protected void setUpView() {
        super.setUpView();

        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.drawable.icon_group_info_green);

        // Only the exact string "1" hides the bar. Writing the literal first also makes a missing
        // extra (null) count as not black-listed.
        if ("1".equals(blackGroup)) {
            // rlBottomBar is null before the fragment is bound or after it is unbound, so the hide
            // is skipped rather than crashing.
            if (messageFragment.rlBottomBar != null) {
                messageFragment.rlBottomBar.setVisibility(View.GONE);
            }
        }

        // Marks loading as finished right away, whatever super.setUpView() did.
        setLoadFinish(true);

    }

    @Override
    protected void setUpData() {
        super.setUpData();
    }

    @Override
    protected void onTopBarReady() {

    }

    /**
     * Without a threadMode, EventBus delivers on the posting thread. startActivity is called from
     * whichever thread posted the event.
     */
    @Subscribe
    public void toGroupNoticeActivity(ToGroupNoticeEvent event) {
        Intent intent = new Intent(this, GroupNoticeActivity.class);
        intent.putExtra("groupNo", uid);
        intent.putExtra("noticeTime", noticeTime);
        // Always opens the notice screen as a non-owner.
        intent.putExtra("isOwner", false);
        intent.putExtra("notice", notice);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void renameGroupName(RenameGroupEvent event) {
        setTitle(event.getNewName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadGroupNotice(GroupPromtEvent event) {
        notice = event.getNotice();
        noticeTime = event.getNoticeTime();
    }

    @Override
    protected void openGroupDetail() {
        startActivityForResult(GroupDetailActivity.getIntent(this, uid, noticeTime, dissolve,
            messageFragment.getPlaybackBean()), REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any launched activity returning FINISH_CODE finishes
        // this chat, whatever its request code.
        if (resultCode == FINISH_CODE) {
            finish();
        }
    }
}
