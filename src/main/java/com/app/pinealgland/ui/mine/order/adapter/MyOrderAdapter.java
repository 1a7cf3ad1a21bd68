/*
 * Shows the user's orders as list rows and turns each server-supplied button on an order into its
 * action: a dialog, a new screen, or a call on the hosting MyOrderActivity's presenter. The
 * adapter keeps the order list and, in select mode, a second list of checked orders. addOrders and
 * setSelectMode check every selectable order, and row taps toggle single orders. Binding a row
 * reads only the order bean and the activity's type, and rebuilds the row's button strip each
 * time. The constructor casts its Activity to MyOrderActivity, so the adapter only works inside
 * that screen.
 */
package com.app.pinealgland.ui.mine.order.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.ServiceEstimateActivity;
import com.app.pinealgland.data.entity.MineOrderBean;
import com.app.pinealgland.event.MatchOrderEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.injection.util.ScreenUtils;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.mine.activity.PayBackActivity;
import com.app.pinealgland.mine.activity.ReleaseShowOrder;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.mine.order.view.MyOrderActivity;
import com.app.pinealgland.ui.mine.order.view.OrderDetailActivity;
import com.app.pinealgland.ui.mine.order.view.OrderDetailForPayActivity;
import com.app.pinealgland.ui.mine.view.RefundDetailsActivity;
import com.app.pinealgland.ui.mine.view.WriteEncourageActivity;
import com.app.mitarix.utils.AiPaiReportUtil;
import com.app.pinealgland.utils.BinGoUtils;
import com.app.pinealgland.widget.dialog.InputTextDialog;
import com.app.pinealgland.widget.dialog.PromptDialog;
import com.app.pinealgland.widget.dialog.TurnOrderDialog;
import com.app.pinealgland.window.TrueFalseDialog;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.UIUtils;
import com.base.pinealgland.util.qukan.PublicUtil;
import com.base.pinealgland.util.toast.ToastHelper;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MyOrderAdapter extends BaseListAdapter {
    /**
     * The host screen. Its type, presenter and fragment manager drive both the row layout and
     * every button action.
     */
    private MyOrderActivity activity;

    /**
     * Backing data in display order. The positions passed to onBindViewHolder and onItemClick
     * index into this list.
     */
    private ArrayList<MineOrderBean> orders = new ArrayList<>();
    /**
     * When true, selectable rows show a check icon and row taps toggle selection instead of
     * opening details.
     */
    private boolean selectMode;
    /**
     * Orders currently checked. Membership uses List.contains and remove, so it depends on
     * MineOrderBean equality. getSelectedOrders returns this live list.
     */
    private List<MineOrderBean> selectedOrders = new ArrayList<>();

    public MyOrderAdapter(Activity activity) {
        // The cast throws ClassCastException for any other Activity.
        this.activity = (MyOrderActivity) activity;
    }

    /**
     * Appends a page of orders. In select mode each new selectable order is checked at once,
     * matching what setSelectMode does for orders already loaded.
     */
    public void addOrders(@NonNull ArrayList<MineOrderBean> newOrders) {
        orders.addAll(newOrders);
        for (MineOrderBean newOrder : newOrders) {
            if (selectMode && isSelectable(newOrder)) {
                selectedOrders.add(newOrder);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so callers see later selection changes and can change it
     * themselves.
     */
    public List<MineOrderBean> getSelectedOrders() {
        return selectedOrders;
    }

    /**
     * Appends one order without notifying the list or touching the selection, unlike addOrders.
     */
    public void addOrder(MineOrderBean orderBean) {
        this.orders.add(orderBean);
    }

    @Override
    protected int getDataCount() {
        return orders.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_my_order_new, parent, false);
        return new ViewHolder(view);
    }

    /**
     * True only when the service status is "4" or "5" and the unable-refund flag is "1". For
     * example, status "5" with flag "1" is selectable, while status "4" with flag "0" is not. A
     * null status or flag gives false because equals is called on the literal.
     */
    public boolean isSelectable(MineOrderBean orderBean) {
        return ("4".equals(orderBean.getServiceStatus()) || "5".equals(orderBean.getServiceStatus())) && "1".equals(orderBean.getIsUnableRefund());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_service_status)
        TextView tvServiceStatus;
        @BindView(R.id.tv_order_price)
        TextView tvOrderPrice;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.tv_service_time)
        TextView tvServiceTime;
        @BindView(com.base.pinealgland.R.id.iv_head)
        ImageView ivHead;
        @BindView(com.base.pinealgland.R.id.iv_level)
        ImageView ivLevel;
        @BindView(com.base.pinealgland.R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_btn)
        LinearLayout llBtn;
        @BindView(R.id.tv_help_order)
        TextView tvHelpOrder;
        @BindView(R.id.tv_reserve_time)
        TextView tvReserveTime;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public ViewHolder(View convertView) {
            super(convertView);
            // Fills the @BindView fields from this row's view. Every id must exist in
            // item_my_order_new or the bind fails.
            ButterKnife.bind(this, convertView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Every view below is set on each bind, in both branches, because holders are reused
            // for other orders.
            final MineOrderBean order = orders.get(position);

            // The check icon shows only for selectable orders in select mode. Otherwise it is
            // hidden, so a reused row does not keep an icon from an earlier order.
            if (selectMode && isSelectable(order)) {
                ivSelect.setVisibility(View.VISIBLE);
                if (selectedOrders.contains(order)) {
                    ivSelect.setImageResource(R.drawable.icon_wxdd_qx);
                } else {
                    ivSelect.setImageResource(R.drawable.icon_yhq_wxz);
                }
            } else {
                ivSelect.setVisibility(View.GONE);
            }

            //是否是帮人下单
            String isBuyForFriend = order.getIsBuyForFriend();
            tvOrderDate.setText(order.getDate());
            tvServiceTime.setText(order.getServiceDurationText());
            // The price gets a yuan sign in front, so "30" becomes "￥30".
            tvOrderPrice.setText(String.format("￥%s", order.getPrice()));
            tvHelpOrder.setVisibility("1".equals(isBuyForFriend) ? View.VISIBLE : View.GONE);

            //等待对方自动完成
            if (TextUtils.isEmpty(order.getEndTime())
                    || "0".equals(order.getEndTime())
                    || 2 == activity.getType()) {
                // The end time is hidden when it is empty or "0", or when the host's type is 2.
                // Otherwise it is shown with the auto-complete suffix appended.
                tvEndTime.setVisibility(View.GONE);
            } else {
                tvEndTime.setVisibility(View.VISIBLE);
                tvEndTime.setText(order.getEndTime() + "后自动完成");
            }


            //预约订单相关
            String isAppointment = order.getIsAppointment();
            String appointmentTime = order.getAppointmentTime();

            // The reserve time shows only for appointment orders (flag "1") that also have a
            // non-empty time. A null flag is checked before equals is called.
            if (isAppointment == null || !isAppointment.equals("1")) {
                tvReserveTime.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(appointmentTime)) {
                    tvReserveTime.setVisibility(View.VISIBLE);
                    tvReserveTime.setText(appointmentTime);
                } else {
                    tvReserveTime.setVisibility(View.GONE);
                }

            }

            // Order type "23" gets a fixed title, hides the head, level and status, and shows the
            // test title with a test icon on the price and no arrow. Other types show the
            // counterpart's name, avatar and status.
            if ("23".equals(order.getOrderType())) {
                tvName.setText("每日一测");
                ivHead.setVisibility(View.GONE);
                ivLevel.setVisibility(View.GONE);
                tvServiceStatus.setVisibility(View.GONE);
                tvOrderType.setText(order.getMentalTestTitle());
                PicUtils.setCompoundDrawables(tvOrderPrice, R.drawable.icon_xlcs, 0, 0, 0);
            } else {
                tvName.setText(order.getUsername());
                tvOrderType.setText(order.getOrderTypeText());
                ivHead.setVisibility(View.VISIBLE);
                // The avatar is not loaded once the activity is finishing.
                if (!activity.isFinishing()) {
                    PicUtils.loadCircleHead(ivHead, 2, order.getUid());
                }
                ivLevel.setVisibility(View.VISIBLE);
                tvServiceStatus.setVisibility(View.VISIBLE);
                tvServiceStatus.setText(order.getServiceStatusTitle());
                // The status color arrives as a string and is parsed by PublicUtil.parseColor.
                tvServiceStatus.setTextColor(PublicUtil.parseColor(order.getServiceStatusColor()));

                // The service type picks the leading icon on the price. Every order that is not
                // type "23" gets the trailing arrow.
                switch (order.getServiceType()) {
                    case "1":
                        PicUtils.setCompoundDrawables(tvOrderPrice, R.drawable.img_voice, 0, R.drawable.arrow_next, 0);
                        break;
                    case "2":
                        PicUtils.setCompoundDrawables(tvOrderPrice, R.drawable.img_word, 0, R.drawable.arrow_next, 0);
                        break;
                    case "3":
                        PicUtils.setCompoundDrawables(tvOrderPrice, R.drawable.order_vedio, 0, R.drawable.arrow_next, 0);
                        break;
                    default:
                        PicUtils.setCompoundDrawables(tvOrderPrice, 0, 0, R.drawable.arrow_next, 0);
                        break;
                }

            }

            // throttleFirst passes the first tap and drops further taps within 1000 ms. The
            // tracking event fires only when the order's uid differs from the logged-in user's,
            // but the chat opens either way.
            RxView.clicks(ivHead).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(avoid -> {
                if (!Account.getInstance().getUid().equals(order.getUid()))
                    BinGoUtils.getInstances().track("portal_order_list", "order_list");
                ActivityIntentHelper.toChatActivityFrom(activity, order.getUid(), order.getUsername(), "1010");
            });

            PicUtils.setUserLevel(order.getIsV(), ivLevel);
            // The button strip is rebuilt from scratch, so buttons from a previously bound order
            // never remain.
            llBtn.removeAllViews();

            // getBtns() must not be null here. An empty list hides the strip.
            if (order.getBtns().size() > 0) {
                llBtn.setVisibility(View.VISIBLE);
                for (MineOrderBean.Btn btn : order.getBtns()) {
                    TextView btnView = new TextView(activity);
                    btnView.setText(btn.getText());
                    // One parsed color sets both the text and the 1 dp border, drawn on a white
                    // background with 5 dp rounded corners.
                    int color = PublicUtil.parseColor(btn.getColor());
                    btnView.setTextColor(color);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                            (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // A 5 dp right margin separates the buttons.
                    params.setMargins(0, 0, UIUtils.dp2px(5), 0);
                    params.gravity = Gravity.CENTER_VERTICAL;
                    btnView.setLayoutParams(params);
                    btnView.setGravity(Gravity.CENTER);
                    btnView.setTextSize(12);
                    btnView.setPadding(UIUtils.dp2px(10), UIUtils.dp2px(5), UIUtils.dp2px(10), UIUtils.dp2px(5));
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(Color.WHITE);
                    drawable.setCornerRadius(UIUtils.dp2px(5));
                    drawable.setStroke(UIUtils.dp2px(1), color);
                    btnView.setBackgroundDrawable(drawable);

                    // Each button dispatches on its type code string, and taps are throttled to
                    // one per 500 ms. Codes without a case do nothing.
                    RxView.clicks(btnView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(avoid -> {
                        switch (btn.getType()) {
                            case "8":
                                // Host type 1 confirms and then finishes the order directly
                                // through newEndOrder. Any other type only applies to end it,
                                // through applyEndOrder, after a prompt. Both paths report the
                                // order id first.
                                if (1 == activity.getType()) {
                                    TrueFalseDialog trueFalseDialog = TrueFalseDialog.newInstance("确定完成订单",
                                            "确定后服务费用将转至倾听者账户并结束本次服务，不可申请退款", "确定完成", "取消");
                                    trueFalseDialog.setCallBack(new TrueFalseDialog.CallBack() {
                                        @Override
                                        public void confirm() {
                                            Map<String, String> map = new HashMap<>();
                                            map.put("orderId", order.getId());
                                            AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_ORDER_FINISHI_CLICK, map);
                                            activity.presenter.newEndOrder(order.getId(), order.getUid(), order.getUsername(), order.getServiceType(), order.getIsV());

                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    });
                                    trueFalseDialog.show(activity.getSupportFragmentManager(), "MyOrderAdapter");
                                } else {
                                    String msg = activity.getString(R.string.tv_order_finish_dialog_content);
                                    new PromptDialog(activity, new PromptDialog.CallBack() {
                                        @Override
                                        public void onConfirm() {
                                            Map<String, String> map = new HashMap<>();
                                            map.put("orderId", order.getId());
                                            AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_ORDER_APPLY_CLICK, map);
                                            activity.presenter.applyEndOrder(order.getId());
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    }).setTitle("提示").setMessage((CharSequence) msg).setConfirmText("确定结束").setCancelText("暂不结束").show();

                                }
                                break;
                            case "9":
                                // Cancelling always goes through a confirm prompt. Choosing cancel
                                // in the prompt does nothing.
                                new PromptDialog(activity, new PromptDialog.CallBack() {
                                    @Override
                                    public void onConfirm() {
                                        activity.presenter.cancelOrder(order.getId());
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }).setTitle("提示").setConfirmText("确定取消").setCancelText("暂不取消").setMessage((CharSequence) "确定取消订单吗？").show();
                                break;
                            case "0":
                                // Opens the same detail screen that a plain row tap opens.
                                activity.startActivity(OrderDetailActivity.getStartIntent(activity, order.getId(), activity.getType()));
                                break;
                            case "1":
                                Intent intent3 = new Intent(activity, ReleaseShowOrder.class);
                                intent3.putExtra("username", order.getUsername());
                                intent3.putExtra("money", order.getPrice());
                                intent3.putExtra("serviceTime", order.getServiceDuration());
                                intent3.putExtra("time", order.getTime());
                                // Request code 55 is shared by several screens started here. Only
                                // the pay screen in case "5" uses 56.
                                activity.startActivityForResult(intent3, 55);
                                break;
                            case "11":
                                Bundle bundle = new Bundle();
                                bundle.putString("buyer", order.getUsername());
                                bundle.putString("buy_uid", order.getUid());
                                bundle.putString("orderId", order.getId());
                                activity.startActivityForResult(WriteEncourageActivity.getStartIntent(activity, bundle), 55);
                                break;
                            case "13":
                                activity.startActivityForResult(ServiceEstimateActivity.getStartIntent(activity, order.getId(), order.getUid(), order.getCommentScore()), 55);
                                break;
                            case "17":
                                activity.presenter.matchOrder(order.getId());
                                break;
                            case "16":
                                // When the text-begin confirm flag is "1", the user must confirm
                                // first, because the dialog states that continuing withdraws the
                                // refund request. Otherwise the reserve check runs directly.
                                if ("1".equals(order.getIsTextBeginConfirm())) {
                                    DialogBuilder.createDialog(activity, "提示",
                                            "您已对该订单申请退款，若选择继续服务，则视为取消对该订单的退款，确认继续服务？", "确定", "取消",
                                            (dialog, which) -> activity.presenter.checkReserveState(order.getId(), order.getUid()), null).show();
                                } else {
                                    activity.presenter.checkReserveState(order.getId(), order.getUid());
                                }
                                break;
                            case "2":
                                ActivityIntentHelper.toChatActivityFrom(activity, order.getUid(), "", "1010");
                                // Opens the chat and closes this list screen, unlike the head tap,
                                // which keeps the screen open.
                                activity.finish();
                                break;
                            case "3":
                                // Orders with transOrder "1" offer a choice between rematching and
                                // refunding. Other orders go straight to the refund page.
                                if ("1".equals(order.getTransOrder())) {
                                    TurnOrderDialog dialog = new TurnOrderDialog(activity, new TurnOrderDialog.OnItemClickListener() {
                                        @Override
                                        public void onRematchClick() {// 转其他人为你服务，重新匹配

                                            activity.startMatch(new MatchOrderEvent(order.getId()));
                                        }

                                        @Override
                                        public void onRefundClick() {// 退款

                                            openRefundPage(order);
                                        }
                                    });
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        WindowManager.LayoutParams lp = window.getAttributes();
                                        // The dialog width is 70% of the screen, for example 756
                                        // px on a 1080 px screen. The window can be null, so it is
                                        // checked first.
                                        lp.width = (int) (0.7 * ScreenUtils.getScreenWidth(activity));
                                        window.setGravity(Gravity.CENTER);
                                        window.setAttributes(lp);
                                    }
                                    dialog.show();
                                } else {
                                    openRefundPage(order);
                                }
                                break;
                            case "21":
                                // Edit and cancel (case "20") both call checkModify and differ
                                // only in the action string.
                                activity.presenter.checkModify(order.getId(), "edit", order.getUid());
                                break;
                            case "20":
                                activity.presenter.checkModify(order.getId(), "cancel", order.getUid());
                                break;
                            case "5":
                                intent3 = new Intent(activity, OrderDetailForPayActivity.class);
                                intent3.putExtra("orderId", order.getId());
                                activity.startActivityForResult(intent3, 56);
                                break;
                            case "22":
                                ActivityIntentHelper.toChatActivityForAction(activity, order.getUid(), order.getUsername(), "1010", "action_reserve");
                                break;
                            case "4":
                                // Integer.parseInt needs a numeric service status. A non-numeric
                                // status throws NumberFormatException.
                                activity.startActivityForResult(RefundDetailsActivity.newIntent(activity, order.getId(), order.getPrice(), order.getServiceType(), order.getUid(), order.getIsV(), Integer.parseInt(order.getServiceStatus())), 55);
                                break;
                            case "10":
                                break;
                            case "12":
                                activity.startActivity(SimpleWebActivity.getStartIntent(activity, order.getMentalTestUrl()));
                                break;
                            case "14":
                                DialogBuilder.createDialog(activity, "删除订单记录",
                                        "删除后将无法恢复该订单记录，是否确定删除？", "确定", "取消",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                activity.presenter.deleteOrder(order.getId());
                                            }
                                        }, null).show();
                                break;
                            case "7":
                                // The dialog title is the button's own label. Input is limited to
                                // numbers with a decimal point, and the typed text is sent as the
                                // price, unchanged, together with the logged-in uid and the order
                                // id.
                                InputTextDialog priceDialog = new InputTextDialog(activity, btn.getText(), new InputTextDialog.ClickBtnCallBack() {
                                    @Override
                                    public void onConfirm(Dialog alertDialog, String content) {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("sellUid", Account.getInstance().getUid());
                                        map.put("orderId", order.getId());
                                        map.put("price", content);
                                        activity.presenter.updateOrderPrice(map);
                                        alertDialog.dismiss();
                                    }

                                    @Override
                                    public void onCancel(Dialog alertDialog) {
                                        alertDialog.dismiss();
                                    }
                                });
                                priceDialog.getContentEdit().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                priceDialog.show();
                                break;
                            case "6":
                                intent3 = new Intent(activity, ServiceEstimateActivity.class);
                                intent3.putExtra("uid", order.getUid());
                                intent3.putExtra("username", order.getUsername());
                                intent3.putExtra("level", order.getIsV());
                                intent3.putExtra("orderId", order.getId());
                                intent3.putExtra("orderServiceType", order.getServiceType());
                                activity.startActivityForResult(intent3, 55);
                                break;
                            case "15":
                                DialogBuilder.createDialog(activity, "提示",
                                        "是否确定暂停该订单？", "确定", "取消",
                                        (dialog, which) -> {
                                            // The appointment check runs after the user confirms,
                                            // using the value read when the row was bound.
                                            // Appointment orders get a toast and are not paused.
                                            if (isAppointment != null && isAppointment.equals("1")) {
                                                ToastHelper.showToast("预约订单不可以暂停哦");
                                            } else {// 暂停状态
                                                activity.presenter.orderOperate(order.getId(), false);
                                            }
                                        }

, null).show();
break;
case "23":
    TrueFalseDialog trueFalseDialog = TrueFalseDialog.newInstance("确定申请完成服务",
            "确定申请完成服务后，倾诉者确认后即完成订单，收益将结算到您的账户",
            "确定", "取消");
    trueFalseDialog.setCallBack(new TrueFalseDialog.CallBack() {
        @Override
        public void confirm() {
            // Uses the same applyEndOrder call as the prompt branch of case "8".
            activity.presenter.applyEndOrder(order.getId());
        }

        @Override
        public void cancel() {

        }
    });
    trueFalseDialog.show(activity.getSupportFragmentManager(), "申请完成服务");

    break;
case "24":
    Map<String, String> urlParams = new HashMap<>();
    // The order id is sent as the commentid URL parameter.
    urlParams.put("commentid", order.getId());
    activity.startActivity(SimpleWebActivity.newParamIntent(activity, SimpleWebActivity.URLConst.GOLDEN_EGG_URL, urlParams));
    break;
}
});

                    // Inserting at index 0 reverses the order of the list, so buttons [A, B, C]
                    // appear as C, B, A from the left.
                    llBtn.addView(btnView, 0);
                }
            } else {
                llBtn.setVisibility(View.GONE);
            }
        }

        /**
         * Opens the refund request screen with request code 55. The taste, refund-to-third and
         * combo flags pass through as extras.
         */
        private void openRefundPage(MineOrderBean order) {
            Intent intent2 = new Intent();
            intent2.setClass(activity, PayBackActivity.class);
            intent2.putExtra("type", "1");
            intent2.putExtra("orderId", order.getId());
            intent2.putExtra("title", "申请退款");
            intent2.putExtra("isTaste", order.getIsTaste());
            intent2.putExtra("refundToThird", order.getRefundToThird());
            intent2.putExtra("isCombo", order.isCombo());
            activity.startActivityForResult(intent2, 55);
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            // Long presses are not consumed.
            return false;
        }

        @Override
        public void onItemClick(View view, int position) {
            // In select mode a tap toggles selection and updates only this row's icon, without
            // notifyDataSetChanged. Unselectable orders that are not already checked ignore the
            // tap. Outside select mode the detail screen opens, except for order types "42" and
            // "23".
            MineOrderBean order = orders.get(position);
            if (selectMode) {
                // 可选
                // 是否已选
                if (selectedOrders.contains(order)) {
                    selectedOrders.remove(order);
                    ivSelect.setImageResource(R.drawable.icon_yhq_wxz);
                } else {
                    if (isSelectable(order)) {
                        selectedOrders.add(order);
                        ivSelect.setImageResource(R.drawable.icon_wxdd_qx);
                    }
                }

            } else {
                String orderType = order.getOrderType();
                boolean isAiPai = "42".equals(orderType) || "23".equals(orderType);
                if (!isAiPai) {
                    activity.startActivity(OrderDetailActivity.getStartIntent(activity, order.getId(), activity.getType()));
                }
            }
        }
    }

    public void clearOrders() {
        // Clears the data only. The selection and the list display stay as they are until
        // something else refreshes them.
        if (orders != null) {
            orders.clear();
        }
    }

    /**
     * Entering select mode checks every selectable loaded order, and leaving it empties the
     * selection. Either way all rows are redrawn, so the check icons appear or disappear.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        selectedOrders.clear();
        if (selectMode) {
            for (MineOrderBean order : orders) {
                if (isSelectable(order)) {
                    selectedOrders.add(order);
                }
            }
        }
        notifyDataSetChanged();
    }
}
