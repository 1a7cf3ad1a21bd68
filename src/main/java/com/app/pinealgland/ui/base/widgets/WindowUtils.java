/*
 * Shows app-wide dialogs and popups and records check-in and check-out results. A broadcast
 * receiver turns a MSG_TYPE sent in an intent into one top dialog over the current activity, and
 * keeps it in the static topDialog field so the next broadcast can close it. Cancelling a check-in
 * or check-out prompt opens a second confirm dialog, whose own cancel shows topDialog again.
 * Confirming a check-in or check-out goes through the singleton's injected DataManager, and a
 * WriteDataToDataBase subscriber stores the record and shows the server message. Static builders
 * make arrow-pointing popup windows, and helpers measure views.
 */
package com.app.pinealgland.ui.base.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessageAttendance;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.injection.util.ScreenUtils;
import com.app.pinealgland.injection.util.SpanUtils;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.base.pinealgland.AccountBase;
import com.base.pinealgland.AppManager;
import com.base.pinealgland.network.entity.MessageBean;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.DialogCallBack;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.TimeUtils;
import com.base.pinealgland.util.audio.play.SGMediaPlayer;
import com.base.pinealgland.util.thread.ThreadHelper;
import com.base.pinealgland.util.toast.ToastHelper;
import com.tencent.mars.xlog.Log;

import java.util.Date;

import javax.inject.Inject;

import rx.Subscriber;

public class WindowUtils {
    private static final String TAG = "WindowUtils";

    /**
     * Set by the component injection in the private constructor, so it is non-null only on the
     * singleton. checkInOrOut and the inner WriteDataToDataBase subscriber both use it.
     */
    @Inject
    DataManager dataManager;


    /**
     * 顶部的Dialog字段
     */
    private static Dialog topDialog = null;

    /**
     * 签到下班打卡弹窗
     */
    private static Dialog attendanceDialog = null;

    /**
     * Holder class: the static field is created when INSTANCE is first loaded, so the injection in
     * the constructor runs once, on the first getInstance call.
     */
    public static class INSTANCE {
        public static WindowUtils windowUtils = new WindowUtils();
    }

    public static WindowUtils getInstance() {
        return INSTANCE.windowUtils;
    }

    /**
     * The constructor depends on AppApplication's component being ready, so getInstance must not
     * be reached before the application sets it up.
     */
    private WindowUtils() {
        AppApplication.getComponent().inject(this);
    }

    /**
     * Only one block dialog is kept. showBlockDialog dismisses the one still showing before it
     * replaces this reference.
     */
    private AlertDialog blockDialog = null;

    public void showForbidDialog() {
        // Only shows when AppManager.getInstance().current() returns an activity that is not finishing; otherwise
        // the call does nothing.
        Activity activity = AppManager.getInstance().current();
        if (activity != null && !activity.isFinishing()) {
            showBlockDialog(activity, AccountBase.getInstance().getLoginBean().getBlockContent());
        }
    }

    /**
     * Unlike the no-argument overload, this one does not check that the activity is non-null or
     * still running before passing it on.
     */
    public void showForbidDialog(Activity activity) {
        showBlockDialog(activity, AccountBase.getInstance().getLoginBean().getBlockContent());
    }

    /**
     * Takes the block text directly instead of reading it from the login bean. It uses the same
     * current-activity check as the no-argument overload.
     */
    public void showForbidDialog(String content) {
        Activity activity = AppManager.getInstance().current();
        if (activity != null && !activity.isFinishing()) {
            showBlockDialog(activity, content);
        }
    }

    /**
     * Last text passed to a block dialog. It is only assigned inside showBlockDialog, so a repeat
     * call with the same text is ignored even after the earlier dialog has closed.
     */
    private String lastBlockContent = "";

    /**
     * 黑屋
     */
    private void showBlockDialog(Activity activity, String content) {
        // Empty text and text equal to the last shown text do nothing. For example, "A" then "A"
        // shows one dialog, while "A" then "B" replaces the first dialog with the second.
        if (!TextUtils.isEmpty(content) && !lastBlockContent.equals(content)) {
            lastBlockContent = content;
            // Built and shown on the UI thread, so callers on any thread can reach here. The
            // dialog is not cancelable, so back and outside taps leave it open.
            ThreadHelper.runOnUiThread(() -> {
                if (blockDialog != null && blockDialog.isShowing()) {
                    blockDialog.dismiss();
                }
                blockDialog = DialogBuilder.createMessageBuilder(activity, content)
                        .setCancelable(false)
                        .create();
                blockDialog.show();
            });
        }
    }

    /**
     * Action that the receiver reacts to. A sender must also put a MSG_TYPE under
     * BROADCAST_ARG_MSG_TYPE as a serializable extra, or the receiver returns without acting.
     */
    public static final String BROADCAST_ACTION_TOP_WINDOW = "com.app.pinealgland.ui.base.widgets.WindowUtils.POPUP_TOP_WINDOW";
    public static final String BROADCAST_ARG_MSG_TYPE = "com.app.pinealgland.ui.base.widgets.WindowUtils.BROADCAST_ARG_MSG_TYPE";

    /**
     * Receives the top-window broadcast and shows one dialog for the message type over
     * AppManager's current activity. Depending on the type, it reads the extras "content", "id",
     * "title", "time" and "level".
     */
    public static class LocalBroadCastReceiver extends BroadcastReceiver {
        public LocalBroadCastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A logged-out account ignores every broadcast, including ones that would close an
            // open dialog.
            if (Account.getInstance().getLoginBean().isLogout()) {
                return;
            }
            if (BROADCAST_ACTION_TOP_WINDOW.equals(intent.getAction())) {
                MSG_TYPE type = (MSG_TYPE) intent.getSerializableExtra(BROADCAST_ARG_MSG_TYPE);
                if (type != null) {
                    Log.i(TAG, "onReceive() called with: action= [" + intent.getAction() + "] type=[" + type + "]");
                    Activity activity = AppManager.getInstance().current();
                    if (activity != null && !activity.isFinishing()) {
                        try {
                            // A dialog that is showing is closed before the new one is built. The
                            // exception is while the score-level dialog is up: that dialog stays
                            // on screen, but the field is still cleared in finally, so nothing
                            // here can dismiss it later.
                            if (topDialog != null && topDialog.isShowing()) {
                                if (!isScoreLevelShowing) {
                                    topDialog.dismiss();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            topDialog = null;
                        }
                        // Types with no case here, such as RESET and BLACK_ROOM, leave topDialog
                        // null. Their broadcast only closes the previous dialog and shows nothing.
                        switch (type) {
                            case CHECK_IN: {
                                final String content = intent.getStringExtra("content");
                                final String orderOrWorkRoomId = intent.getStringExtra("id");
                                // Confirm sends check-in with the type's code "2" and the id extra
                                // as the work room id. Cancel opens the "cancel this check-in?"
                                // prompt, which can bring this dialog back.
                                topDialog = DialogBuilder.createTopConfirmDialog(activity,
                                        "工作室发来一条上班提醒", content, "确认上班", "取消", new DialogCallBack() {
                                            @Override
                                            public void onConfirm(String s) {
                                                WindowUtils.getInstance().checkInOrOut(type.getStrValue(), orderOrWorkRoomId);
                                            }

                                            @Override
                                            public void onCancel() {
                                                showAttendanceDialog(activity, type, orderOrWorkRoomId);
                                            }
                                        });
                                break;
                            }
                            case CHECK_OUT: {
                                final String content1 = intent.getStringExtra("content");
                                final String orderOrWorkRoomId = intent.getStringExtra("id");
                                // Same flow as CHECK_IN, but confirm sends the code "4" for
                                // check-out.
                                topDialog = DialogBuilder.createTopConfirmDialog(activity,
                                        "工作室发来一条下班提醒", content1, "确认下班", "取消", new DialogCallBack() {
                                            @Override
                                            public void onConfirm(String s) {
                                                WindowUtils.getInstance().checkInOrOut(type.getStrValue(), orderOrWorkRoomId);
                                            }

                                            @Override
                                            public void onCancel() {
                                                showAttendanceDialog(activity, type, orderOrWorkRoomId);
                                            }
                                        });
                                break;
                            }
                            case CALL_PROMPT:
                                final String content2 = intent.getStringExtra("content");
                                // A null callback is passed, so the button has no action of its
                                // own beyond what DialogBuilder does.
                                topDialog = DialogBuilder.createTopDialog(activity, intent.getStringExtra("title"), content2,
                                        "我知道了", null, 10000L);
                                break;
                            case ONTIME:
                                final String content3 = intent.getStringExtra("content");
                                topDialog = DialogBuilder.createTopDialog(activity, intent.getStringExtra("title"), content3,
                                        "去查看", new DialogCallBack() {
                                            @Override
                                            public void onConfirm(String s) {
                                                super.onConfirm(s);
                                                // Const.isSigCalling blocks the jump to chat. The
                                                // dialog callback still runs super.onConfirm, but no
                                                // chat screen opens while that flag is set.
                                                if (!Const.isSigCalling) {
                                                    ActivityIntentHelper.toChatActivity(activity, intent.getStringExtra("id"));
                                                }
                                            }
                                        }, -1L);
                                break;
                            case NEW_ORDER: {
                                final String orderOrWorkRoomId = intent.getStringExtra("id");
                                // The "time" extra and a custom layout id are handed to
                                // DialogBuilder. The chat is opened with the "id" extra unless
                                // isSigCalling is set.
                                topDialog = DialogBuilder.createTopDialog(activity, "订单提醒", "您有一个新订单，请及时处理。", intent.getStringExtra("time"),
                                        R.layout.item_popupwindow_top_order, new DialogCallBack() {
                                            @Override
                                            public void onConfirm(String s) {
                                                super.onConfirm(s);
                                                if (!Const.isSigCalling) {
                                                    ActivityIntentHelper.toChatActivity(activity, orderOrWorkRoomId);
                                                }
                                            }
                                        }, 1000 * 60L);
                                // Every way this dialog closes runs SGMediaPlayer.stop().
                                topDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        SGMediaPlayer.stop();
                                    }
                                });
                                break;
                            }
                            case URGED_ORDER: {
                                final String orderOrWorkRoomId = intent.getStringExtra("id");
                                topDialog = DialogBuilder.createTopDialog(activity, "催单提醒", "您有一个催单提醒，请及时处理。", intent.getStringExtra("time"),
                                        R.layout.item_popupwindow_top_urged_order, new DialogCallBack() {
                                            @Override
                                            public void onConfirm(String s) {
                                                super.onConfirm(s);
                                                if (!Const.isSigCalling) {
                                                    ActivityIntentHelper.toChatActivity(activity, orderOrWorkRoomId);
                                                }
                                            }
                                        }, 1000 * 60L);
                                // As with NEW_ORDER, any close of the urged-order dialog calls
                                // SGMediaPlayer.stop().
                                topDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        SGMediaPlayer.stop();
                                    }
                                });
                                break;
                            }
                            case BECOME_VIP:
                                // Built from a layout instead of a DialogBuilder preset. Every
                                // view lookup below is null-checked, so a layout that lacks one of
                                // these ids still shows the dialog.
                                final Dialog vipDialog = DialogBuilder.createDialog(activity, R.layout.dialog_become_vip, Gravity.TOP);
                                topDialog = vipDialog;
                                ImageView bannerImageView = (ImageView) topDialog.findViewById(R.id.banner_iv);
                                TextView contentTextView = (TextView) topDialog.findViewById(R.id.content_tv);
                                TextView cancelTextView = (TextView) topDialog.findViewById(R.id.action_cancel_tv);
                                TextView confirmTextView = (TextView) topDialog.findViewById(R.id.action_confirm_tv);
                                // Only levels 1 to 4 fill the banner and text. They index the
                                // badge arrays at level - 1, so "3" uses index 2. Any other level
                                // leaves the layout's default banner and content.
                                int level = MathUtils.toInt(intent.getStringExtra("level"));
                                if (bannerImageView != null && level > 0 && level < 5) {
                                    PicUtils.loadPic(bannerImageView, Const.VIP_BADGE_LARGE_ARR[level - 1]);
                                    SpanUtils spanUtils = new SpanUtils();
                                    // Three spans: white lead-in, the level title in green, then
                                    // white trailing text. Each setForegroundColor applies to the
                                    // text appended just before it.
                                    spanUtils.append("恭喜您！升级成为")
                                            .setForegroundColor(activity.getResources().getColor(R.color.white))
                                            .append(Const.VIP_BADGE_TITLE_ARR[level - 1])
                                            .setForegroundColor(activity.getResources().getColor(R.color.text_color_green_24))
                                            .append("啦！赶紧来查看您的新特权吧！")
                                            .setForegroundColor(activity.getResources().getColor(R.color.white));
                                    if (null != contentTextView) {
                                        contentTextView.setText(spanUtils.create());
                                    }
                                }
                                if (cancelTextView != null) {
                                    cancelTextView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Dismisses the dialog built in this case.
                                            vipDialog.dismiss();
                                        }
                                    });
                                }
                                if (confirmTextView != null) {
                                    confirmTextView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Opens the member web page first, then closes the
                                            // dialog.
                                            activity.startActivity(SimpleWebActivity.getStartIntent(activity,
                                                    SimpleWebActivity.URLConst.MEMBER_URL));
                                            vipDialog.dismiss();
                                        }
                                    });
                                }
                                break;
                            case SINGLE_CHAT: {
                                final String orderOrWorkRoomId = intent.getStringExtra("id");
                                // Here the "time" extra is passed in the title position. Unlike
                                // the order cases, the chat opens even when isSigCalling is set.
                                topDialog = DialogBuilder.createTopDialog(activity, intent.getStringExtra("time"),
                                        intent.getStringExtra("content"),
                                        new DialogCallBack() {
                                            @Override
                                            public void onConfirm(String s) {
                                                super.onConfirm(s);
                                                ActivityIntentHelper.toChatActivity(activity, orderOrWorkRoomId);
                                            }
                                        }
                                        , 1000*10L);
                                break;
                            }
                            case UPDATE_SCORE:
                                Log.i(TAG, "isShowScoreLevelUpdate: " + isScoreLevelShowing);
                                // A score update is dropped entirely while the score-level dialog
                                // is showing, so the two never replace each other.
                                if (!isScoreLevelShowing) {
                                    Log.i(TAG, "UPDATE_SCORE is show");
                                    topDialog = DialogBuilder.createScoreDialog(activity, intent.getStringExtra("content"),
                                            new DialogCallBack() {
                                                @Override
                                                public void onConfirm(String s) {
                                                    super.onConfirm(s);
                                                    Log.i(TAG, "UPDATE_SCORE is dismiss");
                                                }
                                            }, 2000L);
                                }
                                break;
                            case UPDATE_SCORE_LEVEL:
                                Log.i(TAG, "UPDATE_SCORE_LEVEL is show");
                                // The flag is set before the dialog exists. In the shown code it
                                // is cleared only in this dialog's onConfirm, and until then
                                // UPDATE_SCORE is skipped and no broadcast dismisses the top
                                // dialog.
                                isScoreLevelShowing = true;
                                topDialog = DialogBuilder.createScoreLevelDialog(activity, intent.getStringExtra("level"),
                                        new DialogCallBack() {
                                            @Override
                                            public void onConfirm(String s) {
                                                super.onConfirm(s);
                                                Log.i(TAG, "UPDATE_SCORE_LEVEL is dismiss");
                                                isScoreLevelShowing = false;
                                            }
                                        }, 2000L);
                                break;
                            case ORDER_ZAN:
                                // A plain DialogCallBack with no overrides, so the praise dialog's
                                // button does nothing extra.
                                topDialog = DialogBuilder.createPraiseDialog(activity,
                                        activity.getResources().getString(R.string.order_zan),
                                        new DialogCallBack(), 2000L);
                                break;
                            case ORDER_GOOD_COMMENT:
                                topDialog = DialogBuilder.createPraiseDialog(activity,
                                        activity.getResources().getString(R.string.order_good_comment),
                                        new DialogCallBack(), 2000L);
                                break;
                            default:
                                break;
                        }
                        // Shown only if something was built, it is not already showing, and the
                        // activity is not destroyed. The isFinishing check above does not cover
                        // destruction between the two checks.
                        if (topDialog != null && !topDialog.isShowing() && !activity.isDestroyed()) {
                            topDialog.show();
                        }
                    }
                }
            }
        }
    }

    private static boolean isScoreLevelShowing = false;

    /**
     * Asks whether to abandon the check-in or check-out. Confirm does nothing, so the top dialog
     * stays closed. Cancel shows topDialog again so the user can still confirm.
     */
    private static void showAttendanceDialog(Context context, @NonNull MSG_TYPE msgType, String orderOrWorkRoomId) {
        // The finally clears the field whether dismiss succeeds or throws. A dialog whose window
        // is already gone cannot block a new prompt.
        try {
            if (attendanceDialog != null && attendanceDialog.isShowing()) {
                attendanceDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            attendanceDialog = null;
        }
        String content = "";
        // Only CHECK_IN and CHECK_OUT set text. Any other type gives an empty message in the
        // prompt.
        switch (msgType) {
            case CHECK_IN:
                content = "确定取消本次上班打卡？";
                break;
            case CHECK_OUT:
                content = "确定取消本次下班打卡?";
                break;
        }
        attendanceDialog = DialogBuilder.createConfirmDialog(context, content, "确定", "取消", new DialogCallBack() {
            @Override
            public void onConfirm(String s) {
            }

            @Override
            public void onCancel() {
                if (topDialog != null) {
                    topDialog.show();
                }
            }
        });
        attendanceDialog.show();
    }

    /**
     * 构建普通悬浮窗口
     */
    public static PopupWindow buildNormalWindow(@NonNull String title, @NonNull String content,
                                                Context context, View anchor) {
        PopupWindow normalPopupWindow = new PopupWindow(context);
        View win_layout = LayoutInflater.from(context).inflate(R.layout.common_popupwindow, null);
        normalPopupWindow.setContentView(win_layout);
        normalPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        normalPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        normalPopupWindow.setFocusable(true);
        normalPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView win_title = (TextView) win_layout.findViewById(R.id.title_tv);
        TextView win_content = (TextView) win_layout.findViewById(R.id.content_tv);
        // The arrow's layout params are later cast to LinearLayout.LayoutParams, so in this layout
        // arrow_iv must sit directly inside a LinearLayout.
        final ImageView arrowImageView = (ImageView) win_layout.findViewById(R.id.arrow_iv);
        //调整title和content的显示UI以及各自的内容
        if (!TextUtils.isEmpty(title)) {
            win_title.setVisibility(View.VISIBLE);
            win_title.setText(title);
        } else {
            win_title.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            win_content.setText(content);
        }
        final View finalAnchor = anchor;
        final Context finalContext = context;
        final View finalWin_layout = win_layout;
        // Posted so that it runs after the content view is laid out; before that, getWidth on the
        // popup, anchor and arrow can return 0. The anchor's position is read when the runnable
        // runs, not when the popup is built.
        win_layout.post(new Runnable() {
            @Override
            public void run() {
                int[] anchorERItem = new int[2];
                finalAnchor.getLocationInWindow(anchorERItem);
                // Value from ScreenUtils.getScreenWidth, minus the right margin, minus the popup width. With
                // 1080, a 30 margin and a 400-wide popup this is 650, the popup's left edge when
                // it sits that margin from the right.
                int isWindowRealOffsetX = ScreenUtils.getScreenWidth(finalContext)
                        - finalContext.getResources().getDimensionPixelSize(R.dimen.work_room_manager_window_margin_right)
                        - finalWin_layout.getWidth();
                // Arrow left margin equals the anchor center minus the popup's left edge minus
                // half the arrow width. With that left edge at 650, an anchor at x 700 and 100
                // wide (center 750), and a 20-wide arrow, this gives 750 - 650 - 10 = 90. A
                // negative result is used as it is.
                int arrowOffsetLeft = anchorERItem[0] + finalAnchor.getWidth() / 2 - isWindowRealOffsetX - arrowImageView.getWidth() / 2;
                LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) arrowImageView.getLayoutParams();
                arrowParams.setMargins(arrowOffsetLeft, 0, 0, 0);
                arrowImageView.setLayoutParams(arrowParams);
            }
        });
        return normalPopupWindow;
    }

    /**
     * 构建普通悬浮窗口
     */
    public static PopupWindow buildNormalWindowEx(@NonNull String title, @NonNull String content,
                                                  Context context, View anchor) {
        PopupWindow normalPopupWindow = new PopupWindow(context);
        View win_layout = LayoutInflater.from(context).inflate(R.layout.common_popupwindow_ex, null);
        normalPopupWindow.setContentView(win_layout);
        normalPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        normalPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        normalPopupWindow.setFocusable(true);
        normalPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView win_title = (TextView) win_layout.findViewById(R.id.title_tv);
        TextView win_content = (TextView) win_layout.findViewById(R.id.content_tv);
        final ImageView arrowImageView = (ImageView) win_layout.findViewById(R.id.arrow_iv);
        //调整title和content的显示UI以及各自的内容
        if (!TextUtils.isEmpty(title)) {
            win_title.setVisibility(View.VISIBLE);
            win_title.setText(title);
        } else {
            win_title.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            win_content.setText(content);
        }
        final View finalAnchor = anchor;
        final Context finalContext = context;
        final View finalWin_layout = win_layout;
        win_layout.post(new Runnable() {
            @Override
            public void run() {
                int[] anchorERItem = new int[2];
                finalAnchor.getLocationInWindow(anchorERItem);
                // Same left-edge estimate as in buildNormalWindow: screen width minus the right
                // margin minus the popup width.
                int isWindowRealOffsetX = ScreenUtils.getScreenWidth(finalContext)
                        - finalContext.getResources().getDimensionPixelSize(R.dimen.work_room_manager_window_margin_right)
                        - finalWin_layout.getWidth();
                int arrowOffsetLeft = anchorERItem[0] + finalAnchor.getWidth() / 2 - isWindowRealOffsetX - arrowImageView.getWidth() / 2;
                LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) arrowImageView.getLayoutParams();
                arrowParams.setMargins(arrowOffsetLeft, 0, 0, 0);
                arrowImageView.setLayoutParams(arrowParams);
            }
        });
        return normalPopupWindow;
    }

    /**
     * Measures with UNSPECIFIED in both directions, so the result is the view's natural size with
     * no parent limits. The view does not need to be attached.
     */
    public static int[] fetchLayoutSize(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        return new int[]{width, height};
    }

    /**
     * The layout is inflated with no parent, so its root's layout_width and layout_height are not
     * applied. The size returned is the content's measured size.
     */
    public static int[] fetchLayoutSize(@LayoutRes int layoutRes, Context context) {
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        return new int[]{width, height};
    }

    /**
     * Requires the injected dataManager, so call it on the singleton. No thread or scheduler is
     * chosen here; the subscriber runs wherever the returned observable delivers. action is the
     * MSG_TYPE code string, "2" or "4" from the receiver.
     */
    public void checkInOrOut(String action, String workRoomId) {
        dataManager.checkInOrOut(action, workRoomId)
                .subscribe(new WriteDataToDataBase(action));
    }

    /**
     * 构建普通悬浮窗口
     */
    public static PopupWindow buildNormalWindowEx1(@NonNull String title, @NonNull String content,
                                                   Context context, View anchor) {
        PopupWindow normalPopupWindow = new PopupWindow(context);
        View win_layout = LayoutInflater.from(context).inflate(R.layout.common_popupwindow_ex1, null);
        normalPopupWindow.setContentView(win_layout);
        normalPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        normalPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        normalPopupWindow.setFocusable(true);
        normalPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView win_title = (TextView) win_layout.findViewById(R.id.title_tv);
        TextView win_content = (TextView) win_layout.findViewById(R.id.content_tv);
        final ImageView arrowImageView = (ImageView) win_layout.findViewById(R.id.arrow_iv);
        //调整title和content的显示UI以及各自的内容
        if (!TextUtils.isEmpty(title)) {
            win_title.setVisibility(View.VISIBLE);
            win_title.setText(title);
        } else {
            win_title.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            win_content.setText(content);
        }
        final View finalAnchor = anchor;
        final Context finalContext = context;
        final View finalWin_layout = win_layout;
        win_layout.post(new Runnable() {
            @Override
            public void run() {
                int[] anchorERItem = new int[2];
                finalAnchor.getLocationInWindow(anchorERItem);
                int isWindowRealOffsetX = ScreenUtils.getScreenWidth(finalContext)
                        - finalContext.getResources().getDimensionPixelSize(R.dimen.work_room_manager_window_margin_right)
                        - finalWin_layout.getWidth();
                int arrowOffsetLeft = anchorERItem[0] + finalAnchor.getWidth() / 2 - isWindowRealOffsetX - arrowImageView.getWidth() / 2;
                LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) arrowImageView.getLayoutParams();
                arrowParams.setMargins(arrowOffsetLeft, 0, 0, 0);
                arrowImageView.setLayoutParams(arrowParams);
            }
        });
        return normalPopupWindow;
    }

    /**
     * Each type carries the string code sent with it. CHECK_IN's "2" and CHECK_OUT's "4" are
     * passed as the action to checkInOrOut and mapped back with mapStrToValue when the result is
     * stored.
     */
    public enum MSG_TYPE {
        RESET ("null"),            //重置
        CHECK_IN("2"),
        CHECK_OUT("4"),
        CALL_PROMPT("6"),
        ONTIME("8"),
        BLACK_ROOM("10"),
        NEW_ORDER("12"),
        URGED_ORDER("14"),
        BECOME_VIP("16"),
        SINGLE_CHAT("18"),
        UPDATE_SCORE("20"),
        UPDATE_SCORE_LEVEL("22"),
        ORDER_ZAN    ("24"),
        ORDER_GOOD_COMMENT    ("26");

        private String mValue;

        MSG_TYPE(String value) {
            this.mValue = value;
        }

        /**
         * Linear scan over all constants comparing codes. An unknown code falls back to RESET
         * rather than null, and the text "null" also maps to RESET.
         */
        public static MSG_TYPE mapStrToValue(@NonNull String pType) {
            MSG_TYPE[] array = values();
            for (MSG_TYPE item:array) {
                if (pType.equals(item.getStrValue())) {
                    return item;
                }
            }
            return RESET;
        }

        /**
         * 将传入信息转化为自定义类型
         * @param pAction 传入信息
         * @return MSG_TYPE
         */
        public static MSG_TYPE convertCMDAction(@NonNull String pAction) {
            if ("store_work_checkin_action".equals(pAction)) {
                return CHECK_IN;
            } else if ("store_work_checkout_action".equals(pAction)) {
                return CHECK_OUT;
            } else if ("cmd_account_blocked".equals(pAction)) {
                return BLACK_ROOM;
            }
            return null;
        }

        public String getStrValue() {
            return mValue;
        }
    }

    /**
     * Inner, not static, so it reaches the outer singleton's dataManager. One instance is made for
     * each check-in or check-out call, and it keeps the action code to label the stored record.
     */
    public class WriteDataToDataBase extends Subscriber {

        private String msgTypeStr;

        @Override
        public void onNext(Object pBean) {

            // Every emitted item is cast to MessageBean, so the observable from checkInOrOut must
            // emit that type.
            writeAttendance((MessageBean)pBean);
        }

        public WriteDataToDataBase(String pMsgType) {
            this.msgTypeStr = pMsgType;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Network or server errors are only printed. No record is written and no toast is
            // shown.
            e.printStackTrace();
        }

        public void writeAttendance(MessageBean pMessageBean) {
            // A record is written only when the code is 0. The server message is toasted
            // afterwards whatever the code is.
            if(pMessageBean.getCode() == 0){
                try {
                    if (!TextUtils.isEmpty(Account.getInstance().getUid())) {
                        // The uid must be a decimal int. A non-numeric or too-large uid throws
                        // NumberFormatException, which is caught, so nothing is stored but the
                        // toast still runs.
                        int accountId = Integer.parseInt(Account.getInstance().getUid());
                        long cur_long = System.currentTimeMillis();
                        // One timestamp feeds both the millisecond field and the formatted time,
                        // so the two always agree. The code "2" maps to CHECK_IN and "4" to
                        // CHECK_OUT before conversion to the attendance type.
                        MessageAttendance messageAttendance = new MessageAttendance(accountId,
                                MessageAttendance.AttendanceType.convertData(MSG_TYPE.mapStrToValue(msgTypeStr)), cur_long, TimeUtils.formatTime(new Date(cur_long)));
                        dataManager.writeDataBaseCheck(messageAttendance);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(pMessageBean.getMsg())) {
                ToastHelper.show(pMessageBean.getMsg());
            }
        }
    }
}
