/*
 * Shows a live room's chat list with an input bar that switches between input mode (keyboard and
 * send button) and action mode (share, gift and call buttons), and shows the running time of a
 * voice call. onViewCreated reads the arguments set by newInstance, injects the presenter through
 * the hosting LiveRoomActivity, gives it the room id and total and attaches this fragment as its
 * view. onDestroyView detaches the view and unbinds it. startCallTimer runs a Timer on a
 * background thread that sends formatted times through a weakly held handler, and resetCallState
 * or onDestroyView cancels it. The call and gift buttons depend on the activity's owner flag and
 * on its type being "1".
 */
package com.app.pinealgland.ui.discover.speech.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomMsgPresenter;
import com.app.pinealgland.utils.PermissionUtils;
import com.base.pinealgland.util.TimeUtils;
import com.base.pinealgland.util.toast.ToastHelper;
import com.mitarix.msg.SG_HX_Message;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * 直播消息展现viewfragment
 */

public class LiveRoomMsgFragment extends Fragment implements LiveRoomMsgView {

    /**
     * Injected only in onViewCreated, so it is still null during onCreateView.
     */
    @Inject
    LiveRoomMsgPresenter presenter;
    @BindView(R.id.lv_content)
    ListView lvContent;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(com.michael.xx.msg_call.R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_un_read_num)
    TextView tvUnReadNum;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_calling)
    TextView tvCalling;
    private Unbinder unbinder;
    /**
     * True while the keyboard and send button are shown; resetCallState and setInputMode both read
     * it before bringing back the call button.
     */
    private boolean inputMode;
    private InputMethodManager inputMethodManager;
    private LiveRoomActivity activity;
    private Timer callTimer;
    /**
     * Written by startCallTimer, incremented on the Timer thread once per tick and read on the UI
     * thread when the ongoing call is reopened; volatile lets each thread see the other's latest
     * write.
     */
    private volatile long callTime;
    /**
     * callUid and callUsername describe the call in progress and go to the call screen from
     * tvCalling, while uid and username come from the arguments and start a new call from ivCall.
     */
    private String callUid;
    private String callUsername;
    private String username;
    private String uid;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the fragment, so timer
     * ticks update tvCalling on that thread.
     */
    private Handler handler = new LocalHandler(this);

    /**
     * The total is stored as a string and parsed only in onViewCreated.
     */
    public static LiveRoomMsgFragment newInstance(String id, String total, String uid, String username) {
        Bundle args = new Bundle();
        args.putString("roomId", id);
        args.putString("total", total);
        args.putString("uid", uid);
        args.putString("username", username);
        LiveRoomMsgFragment fragment = new LiveRoomMsgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_speech_show_msg, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        String id = arguments.getString("roomId");
        uid = arguments.getString("uid");
        username = arguments.getString("username");
        // If the total is missing or not a number, for example "abc", parseInt throws, the
        // exception is printed and the total stays 0.
        int total = 0;
        try {
            total = Integer.parseInt(arguments.getString("total"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The host must be a LiveRoomActivity or this cast throws; the injection that follows has
        // to happen before the presenter is first used a few statements below.
        activity = (LiveRoomActivity) getActivity();
        activity.getActivityComponent().injectLiveRoomMsgFragment(this);

        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Owners never get the call or gift button, and rooms whose type is not "1" never get the
        // call button.
        if (activity.isOwner()) {
            ivCall.setVisibility(View.GONE);
            ivGift.setVisibility(View.GONE);
        }

        if (!"1".equals(activity.type)) {
            ivCall.setVisibility(View.GONE);
        }

        lvContent.setAdapter(presenter.getAdapter());

        // Touching the list leaves input mode and clears the unread badge and the presenter's
        // count. Returning false lets the ListView still scroll.
        lvContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (inputMode) {
                            setInputMode(false);
                        }
                        tvUnReadNum.setVisibility(View.INVISIBLE);
                        presenter.setUnReadNum(0);
                        break;
                }
                return false;
            }
        });

        // Touching the text box enters input mode; returning false leaves focus and cursor
        // handling to the EditText.
        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (!inputMode) {
                            setInputMode(true);
                        }
                        break;
                }
                return false;
            }
        });

        // The room id and total are handed over before attachView, so they are already set when
        // the presenter receives its view.
        presenter.setRoomId(id);
        presenter.setTotal(total);
        presenter.attachView(this);
    }

    /**
     * 开始通话
     *
     * @param callTime 通话时间
     */
    public void startCallTimer(long callTime, String callUid, String callUsername) {
        // Stores the details of the call in progress, swaps the call button for tvCalling and
        // starts a tick with no initial delay and a fixed delay of 999 ms between runs. An
        // existing Timer is reused, so each call adds another task to it.
        this.callUid = callUid;
        this.callTime = callTime;
        this.callUsername = callUsername;
        if (callTimer == null) {
            callTimer = new Timer();
        }
        ivCall.setVisibility(View.GONE);
        tvCalling.setVisibility(View.VISIBLE);
        // TimerTask.run executes on the Timer's own thread, where views must not be touched, so
        // each tick only sends the text as a Message to the handler.
        callTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                // Post-increment formats the current value and then advances it: a callTime of 65
                // shows the text for 65 and leaves 66 for the next tick.
                msg.obj = TimeUtils.convertTime_M(LiveRoomMsgFragment.this.callTime++);
                handler.sendMessage(msg);
            }
        }, 0, 999);
    }

    /**
     * 重置语音通话状态
     */
    @Override
    public void resetCallState() {
        // A cancelled java.util.Timer cannot schedule again, so it is nulled here and
        // startCallTimer creates a new one next time.
        if (callTimer != null) {
            callTimer.cancel();
            callTimer = null;
        }
        tvCalling.setVisibility(View.GONE);
        // In input mode the call button stays hidden, and setInputMode(false) shows it later
        // because tvCalling is now GONE.
        if (!activity.isOwner() && !inputMode && "1".equals(activity.type)) {
            ivCall.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置输入模式
     *
     * @param b
     */
    @Override
    public void setInputMode(boolean b) {
        this.inputMode = b;
        if (inputMode) {
            tvSend.setVisibility(View.VISIBLE);
            ivCall.setVisibility(View.GONE);
            ivGift.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);
            // The text box is made focusable again before requesting focus, and SHOW_FORCED then
            // opens the keyboard for it.
            etContent.setFocusable(true);
            etContent.setFocusableInTouchMode(true);
            etContent.requestFocus();
            inputMethodManager.showSoftInput(etContent, InputMethodManager.SHOW_FORCED);
        } else {
            // The keyboard is hidden through the text box's window token, which is the window it
            // was opened for.
            inputMethodManager.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
            tvSend.setVisibility(View.GONE);
            if (!activity.isOwner()) {
                // The call button comes back only when no call is running, which means tvCalling
                // is GONE, and only when the room type is "1".
                if (tvCalling.getVisibility() == View.GONE && "1".equals(activity.type)) {
                    ivCall.setVisibility(View.VISIBLE);
                }
                ivGift.setVisibility(View.VISIBLE);
            }
            ivShare.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 滚到消息列表底部并清除未读消息提示
     */
    @Override
    public void scrollToBottomAndClearUnread() {
        // Both null checks matter because unbind nulls these fields, so a presenter callback after
        // onDestroyView would otherwise fail.
        if (lvContent != null) {
            lvContent.smoothScrollToPosition(lvContent.getCount() - 1);
        }
        if (tvUnReadNum != null) {
            tvUnReadNum.setVisibility(View.INVISIBLE);
            presenter.setUnReadNum(0);
        }
    }

    /**
     * 未读消息提示
     *
     * @param unReadNum
     */
    @Override
    public void showUnreadCount(int unReadNum) {
        // A count of 3 shows "3 条新消息"; zero or a negative count hides the badge but keeps its
        // space in the layout.
        if (unReadNum > 0) {
            tvUnReadNum.setText(String.format("%d 条新消息", unReadNum));
            tvUnReadNum.setVisibility(View.VISIBLE);
        } else {
            tvUnReadNum.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public ListView getListView() {
        return lvContent;
    }

    /**
     * 更新人数
     */
    @Override
    public void updatePersonNum(int num1, int num2) {
        activity.refreshPersonNum(num1, num2);
    }

    /**
     * 点击监听
     *
     * @param view
     */
    @OnClick({R.id.iv_share, R.id.tv_send, R.id.tv_un_read_num, R.id.iv_gift, R.id.iv_call, R.id.tv_calling})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                activity.share();
                break;
            case R.id.tv_send:
                // The emptiness check uses the trimmed text but the untrimmed text is sent, so "
                // hi " goes out with its spaces and "   " is rejected with a toast.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    ToastHelper.show("评论内容不能为空");
                    break;
                }
                presenter.sendMessage(etContent.getText().toString());
                etContent.setText("");
                break;
            case R.id.tv_un_read_num:
                scrollToBottomAndClearUnread();
                setInputMode(false);
                break;
            case R.id.iv_gift:
                activity.showGiftWindow();
                break;
            case R.id.iv_call:
                // Starts a new call with the arguments' uid and username once RECORD_AUDIO is
                // granted. The callback also accepts code 1, and request code 10 sends the result
                // to the activity rather than to this fragment.
                activity.grant(Manifest.permission.RECORD_AUDIO, new RBaseActivity.GrantResultCallBack() {
                    @Override
                    public void callBack(int code) {
                        if (code == PermissionChecker.PERMISSION_GRANTED || 1 == code) {
                            Intent intent = new Intent(activity, LiveRoomCallActivity.class);
                            intent.putExtra("uid", uid);
                            intent.putExtra("username", username);
                            activity.startActivityForResult(intent, 10);
                        } else {
                            // The permission dialog is shown only on API 23 and above, where
                            // permissions are granted at runtime.
                            if (Build.VERSION.SDK_INT >= 23)
                                PermissionUtils.showPermissionDialog(getActivity(), R.string.permission_content_call_voice);
                        }
                    }
                });
                break;
            case R.id.tv_calling:
                activity.grant(Manifest.permission.RECORD_AUDIO, new RBaseActivity.GrantResultCallBack() {
                    @Override
                    public void callBack(int code) {
                        // Reopens the running call: it leaves input mode first, then passes the
                        // stored caller, the current callTime and the owner flag.
                        if (code == PermissionChecker.PERMISSION_GRANTED || 1 == code) {
                            setInputMode(false);
                            Intent intent = new Intent(activity, LiveRoomCallActivity.class);
                            intent.putExtra("uid", callUid);
                            intent.putExtra("username", callUsername);
                            intent.putExtra("callTime", callTime);
                            intent.putExtra("isOwner", activity.isOwner());
                            activity.startActivityForResult(intent, 10);
                        } else {
                            if (Build.VERSION.SDK_INT >= 23)
                                PermissionUtils.showPermissionDialog(getActivity(), R.string.permission_content_call_voice);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled first so no new ticks are sent; the presenter is then detached
        // before unbind nulls the views it may use.
        if (callTimer != null) {
            callTimer.cancel();
            callTimer = null;
        }
        presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 收到消息
     *
     * @param message
     */
    public void onMessageReceived(SG_HX_Message message) {
        // Forwards the message to the presenter, which handles it.
        presenter.receiveMessage(message);
    }

    /**
     * 通话计时显示handler
     * 以免造成内存泄露
     */
    private static class LocalHandler extends Handler {
        /**
         * The weak reference lets the fragment be collected while tick messages are still queued.
         */
        private WeakReference<LiveRoomMsgFragment> fragment;

        public LocalHandler(LiveRoomMsgFragment fragment) {
            this.fragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // tvCalling is null after unbind, so late ticks that arrive after onDestroyView are
            // dropped here.
            if (fragment.get() != null && fragment.get().tvCalling != null) {
                fragment.get().tvCalling.setText((String) msg.obj);
            }
        }
    }
}
