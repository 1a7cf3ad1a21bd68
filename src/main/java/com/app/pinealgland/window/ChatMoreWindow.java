/*
 * Bottom sheet of actions for a one-to-one chat screen: setting a remark, opening the peer's zone,
 * ending or closing an order, follow, quiet follow, blacklist and a reminder for when the listener
 * can take orders. The host fills the sheet's state through the setters once setView has bound the
 * items. Each tap in onClick then starts another screen, opens a confirmation dialog, calls back
 * into the chat activity, or reports to the WindowOperate listener. Blacklisting goes through
 * postBlacklist, which picks the request status from the blacklisted flag and tells the listener
 * the new status on success. Most actions dismiss the sheet, but a few paths, such as the
 * can-order toast, leave it open.
 */
package com.app.pinealgland.window;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.RemarkOrderActivity;
import com.app.mitarix.data.entity.ChatBean;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.app.pinealgland.ui.mine.order.view.MyOrderActivity;
import com.app.pinealgland.ui.songYu.chat.view.SingleChatAcitity;
import com.app.pinealgland.ui.songYu.complain.view.ComplainActivity;
import com.app.pinealgland.utils.BinGoUtils;
import com.app.pinealgland.widget.dialog.PromptDialog;
import com.app.pinealgland.widget.dialog.RemindDialog;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.HttpResponseHandler;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.popupwindow.BottomWindow;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChatMoreWindow extends BottomWindow implements View.OnClickListener {
    private TextView followQuietView;
    private TextView zoneView;
    private TextView orderListView;
    private TextView blacklistView;
    private TextView closeOrderView;
    private TextView followView;
    private TextView endOrderView;
    /**
     * Holds the blacklist state last given to setBlacklisted; it picks both the button label and
     * whether postBlacklist sends add or remove.
     */
    private boolean blacklisted;
    /**
     * Cast to SingleChatAcitity on every click, so the window must be created with that activity.
     */
    private Activity activity;
    private String uid;
    /**
     * May be null for the follow and can-order actions, which check it before calling.
     */
    private WindowOperate operate;
    /**
     * Remark name, description and original name are passed unchanged to the remark screen, and
     * stay null if their setters were never called.
     */
    private String remarkName;
    private String originalName;
    private String describe;
    /**
     * Starts false, so until setCloseOrderState is called the close-order item opens the order
     * list.
     */
    private boolean canCloseOrder = false;
    private TextView canOrderTipsView;
    private static final String TAG = "ChatMoreWindow";

    /**
     * Stores the peer's uid for the actions; the zone label is refreshed only by setUid, not here.
     */
    public ChatMoreWindow(Activity activity, String uid, WindowOperate operate) {
        super(activity);
        this.uid = uid;
        this.activity = activity;
        this.operate = operate;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.window_chat_more;
    }

    @Override
    public void setView(View mPopWindowView) {
        mPopWindowView.findViewById(R.id.tv_set_remark).setOnClickListener(this);
        zoneView = ((TextView) mPopWindowView.findViewById(R.id.tv_to_zone));
        zoneView.setOnClickListener(this);
        mPopWindowView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        endOrderView = (TextView) mPopWindowView.findViewById(R.id.tv_end_order);
        endOrderView.setOnClickListener(this);
        closeOrderView = (TextView) mPopWindowView.findViewById(R.id.tv_close_order);
        closeOrderView.setOnClickListener(this);
        orderListView = (TextView) mPopWindowView.findViewById(R.id.tv_order_list);
        orderListView.setOnClickListener(this);
        followView = (TextView) mPopWindowView.findViewById(R.id.tv_follow);
        followView.setOnClickListener(this);
        blacklistView = (TextView) mPopWindowView.findViewById(R.id.tv_blacklist);
        blacklistView.setOnClickListener(this);
        canOrderTipsView = (TextView) mPopWindowView.findViewById(R.id.tv_can_order_tips);
        canOrderTipsView.setOnClickListener(this);
        followQuietView = (TextView) mPopWindowView.findViewById(R.id.tv_follow_quiet);
        followQuietView.setOnClickListener(this);
    }

    public void setEndOrderVisible(boolean visible) {
        endOrderView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // status 1 lets the order be closed from here; higher statuses open the order list instead
    public void setCloseOrderState(boolean visible, int status) {
        closeOrderView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // A status of 0 or below leaves canCloseOrder as it was; for example status 2 followed by
        // status 0 keeps it false.
        if (status == 1) {
            canCloseOrder = true;
        } else if (status > 1) {
            canCloseOrder = false;
        }
    }

    public void setUid(String uid) {
        // Updates both the uid used by every action and the uid shown in the zone label.
        this.uid = uid;
        zoneView.setText(String.format("查看空间（%s）", uid));
    }

    public void setCanOrderTipsVisible(boolean visible) {
        canOrderTipsView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setFollowQuietVisible(boolean visible) {
        followQuietView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBlacklisted(boolean status) {
        // Call again after each status change so the label and the add or remove choice in
        // postBlacklist stay in step.
        this.blacklisted = status;
        blacklistView.setText(blacklisted ? "移出黑名单" : "加入黑名单");
    }

    public void setFollowText(boolean isFollow) {
        followView.setText(isFollow ? "取消关注" : "关注");
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    @Override
    public void onClick(View v) {
        // The cast runs before the switch, so even the cancel item needs the host to be a
        // SingleChatAcitity.
        SingleChatAcitity singleChatAcitity = (SingleChatAcitity) this.activity;
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_set_remark:
                BinGoUtils.getInstances().track("IM聊天", "导航栏_备注");
                // Hands the current remark, description and original name to the remark screen so
                // it can prefill them.
                Intent intent = new Intent(getContext(), RemarkOrderActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("remarkName", remarkName);
                intent.putExtra("describe", describe);
                intent.putExtra("originalName", originalName);
                getContext().startActivity(intent);
                dismiss();
                break;
            case R.id.tv_to_zone:
                BinGoUtils.getInstances().track("IM聊天", "导航栏_查看空间");
                getContext().startActivity(NewZoneActivity.newStartIntent(getContext(), uid));
                dismiss();
                break;
            case R.id.tv_end_order:
                BinGoUtils.getInstances().track("IM聊天", "导航栏_结束订单");
                // Request code 411 lets the host activity pick out the order screen's result in
                // its own onActivityResult.
                activity.startActivityForResult(new Intent(activity, MyOrderActivity.class), 411);
                dismiss();
                break;
            case R.id.tv_close_order:
                BinGoUtils.getInstances().track("IM聊天", "导航栏_结束订单");
                // With closing allowed, the user confirms in a dialog and the chat activity closes
                // the order; otherwise the order list opens.
                if (canCloseOrder) {
                    ChatBean chatBean = singleChatAcitity.getChatBean();
                    String msg;
                    // A buyer, or an unknown role when the chat bean is null, sees the fixed
                    // fee-transfer text; the other side sees the string resource.
                    if (chatBean != null) {
                        msg = chatBean.isBuyer() ? "结束订单费用将转移到倾听者账户，并结束本次倾诉服务" : activity.getString(R.string.tv_order_finish_dialog_content);
                    } else {
                        msg = "结束订单费用将转移到倾听者账户，并结束本次倾诉服务";
                    }
                    new PromptDialog(activity, new PromptDialog.CallBack() {
                        @Override
                        public void onConfirm() {
                            singleChatAcitity.closeOrder();
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).setTitle("提示").setMessage(msg).setConfirmText("确定结束").setCancelText("暂不结束").show();
                } else {
                    activity.startActivity(new Intent(activity, MyOrderActivity.class));
                }
                // The sheet is dismissed straight away; the prompt dialog stays up on its own and
                // calls back into the activity.
                dismiss();
                break;
            case R.id.tv_blacklist:
                // Adding needs confirmation and the peer's username for the dialog text; with no
                // chat bean nothing happens and the sheet stays open. Removing posts at once.
                if (!blacklisted) {
                    if (singleChatAcitity.getChatBean() != null) {
                        RemindDialog.Builder builder = new RemindDialog.Builder()
                                .title(singleChatAcitity.getString(R.string.join_blacklist))
                                .content(singleChatAcitity.getString(R.string.join_blacklist_tip, singleChatAcitity.getChatBean().getUser().getUsername()))
                                .onOther(item -> {
                                    item.dismiss();
                                    return null;
                                })
                                .onConfirm(item -> {
                                    // Confirm posts the request and closes both the dialog and
                                    // this sheet; the other button closes only the dialog.
                                    postBlacklist();
                                    item.dismiss();
                                    dismiss();
                                    return null;
                                });
                        builder.build().show(singleChatAcitity.getSupportFragmentManager(), this.getClass().getSimpleName());
                    }
                } else {
                    postBlacklist();
                    dismiss();
                }
                break;
            case R.id.tv_follow:
                // Following is left to the listener; the sheet closes even when there is none.
                if (operate != null)
                    operate.onFollowClick();
                dismiss();
                break;
            case R.id.tv_follow_quiet:
                if (singleChatAcitity != null)
                    singleChatAcitity.quietFocusClick();
                dismiss();
                break;
            case R.id.tv_can_order_tips:
                // When the listener can already take orders, only a toast shows and the sheet
                // stays open; otherwise a dialog asks whether to send a notification later.
                boolean canOrder = singleChatAcitity.isCanOrder();
                if (canOrder) {
                    ToastHelper.showToast("倾听者现在就是可接单啦~");
                } else {
                    showCanOrderDialog();
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    private void showCanOrderDialog() {
        // Reports the answer to the listener as true for confirm and false for the second button;
        // cancelling with back or an outside tap calls neither listener.
        AlertDialog dialog = DialogBuilder.createDialog(activity, "可接单提醒",
                "下次倾听者状态变为可接单时，我们将以系统通知的形式告知您。",
                "确认", "暂不需要",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (operate != null)
                            operate.onCanOrderChanged(true);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (operate != null)
                            operate.onCanOrderChanged(false);
                    }
                });
        dialog.setCancelable(true);
        dialog.show();
    }

    private void postBlacklist() {
        // Sends status 0 to remove when the peer is already blacklisted and 2 to add otherwise,
        // together with the peer's uid and the logged-in account's uid.
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("loginUid", Account.getInstance().getUid());
        params.put("status", blacklisted ? "0" : "2");
        new HttpClient().postAsync(activity, HttpUrl.LAHEI_, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject result) {
                // blacklisted is read again when the response arrives; this code does not flip it,
                // so the same value that picked the request also picks the toast and the status
                // passed to the listener.
                ToastHelper.showToast(blacklisted ?
                        "已移出黑名单！" : "加入黑名单成功");
                operate.onBlacklistStatusChanged(blacklisted ? "0" : "2");
            }

            @Override
            protected void onFail(Throwable error, String code, String msg) {
                ToastHelper.showToast(msg);
                // After the server's message is shown, error code 2000 also opens the complaint
                // screen, prefilled as a blacklist request for this uid.
                if ("2000".equals(code)) {
                    activity.startActivity(
                            ComplainActivity.getStartIntent(activity,
                                    null, uid, "拉黑申请",
                                    "请尽可能地描述将该用户拉黑的原因，以便我们处理",
                                    3003));
                }
                if (error != null) {
                    error.printStackTrace();
                }
                // Log.getStackTraceString gives an empty string for a null error, so this line is
                // still written when no throwable came back.
                com.tencent.mars.xlog.Log.d(TAG, "onFail() called with: error = [" + Log.getStackTraceString(error) + "], " +
                        "code = [" + code + "], msg = [" + msg + "]");
            }
        });
    }

    /**
     * Callbacks into the chat screen; onBlacklistStatusChanged receives the same 0 or 2 string
     * that was posted.
     */
    public interface WindowOperate {
        void onFollowClick();

        void onBlacklistStatusChanged(String status);

        void onCanOrderChanged(boolean isCanOrder);
    }
}
