/*
 * Shows the account's orders in a tabbed pager of five status pages. Listener accounts get a
 * buy/sell switch, and other accounts get a sort popup instead. setUpData builds the VpAdapter,
 * picks the mode and filter, and wires up the pager. After that, tab clicks, sort choices and
 * EventBus events change the adapter's type ("uid" or "sell_uid") and its filter, then refresh its
 * pages. The activity keeps pageIndex, type, orderStatus and sortIndex as shared state and reaches
 * the visible page through currentFragment. The MyOrderView callbacks open dialogs and screens,
 * and any return carrying REFRESH reloads every page.
 */
package com.app.pinealgland.ui.mine.order.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.event.MatchOrderEvent;
import com.app.pinealgland.event.OrderDeletableEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.reservation.activity.ReservationActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.view.TurnOrderLoadingActivity;
import com.app.pinealgland.ui.mine.order.adapter.VpAdapter;
import com.app.pinealgland.ui.mine.order.presenter.MyOrderPresenter;
import com.app.pinealgland.ui.mine.view.TurnOrderCategoryActivity;
import com.app.pinealgland.utils.BinGoUtils;
import com.app.pinealgland.utils.PopupWindowHelper;
import com.app.pinealgland.widget.dialog.TipDialog;
import com.app.pinealgland.window.TrueFalseDialog;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.DialogCallBack;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.core.widget.SingleChoiceList;
import com.base.pinealgland.ui.core.widget.SingleChoiceListViewBinderChild;
import com.tencent.mars.xlog.Log;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderActivity extends RBaseActivity implements MyOrderView {

    private static final String ARG_IS_MULTI = "com.app.pinealgland.ui.mine.order.view.MyOrderActivity.ARG_IS_MULTI";

    /**
     * Request code for screens whose return should reload every page; onActivityResult checks it
     * before the result code, so any return with it refreshes.
     */
    public final int REFRESH = 55;
    /**
     * Request code matched by the literal 56 in onActivityResult.
     */
    public final int RE_PAY_ORDER = 56;

    public static final String GO_UNDONE = "goUndone";
    /**
     * Builds a start intent whose GO_UNDONE flag makes setUpData open page index 1 instead of 0.
     */
    public static Intent getIntent(Context context, boolean  isGoUndone){
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra(GO_UNDONE ,isGoUndone);
        return  intent;
    }

    @BindView(R.id.tv_my_buy)
    TextView tvMyBuy;

    @BindView(R.id.tv_my_order)
    TextView tvMyOrder;

    @BindView(R.id.tv_my_sell)
    TextView tvMySell;

    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    @BindView(R.id.tl_type)
    TabLayout tlType;

    @BindView(R.id.vp_content)
    ViewPager vpContent;

    @BindView(R.id.tv_order_sort)
    TextView tvOrderType;

    @BindView(R.id.gray_layout)
    View grayView;

    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(com.michael.xx.msg_call.R.id.tv_cancel)
    TextView tvCancel;


    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_my_order);
    }

    /**
     * Filled by injection in setUpView; setUpData calls attachView on it, so injection has to
     * happen first.
     */
    @Inject
    public MyOrderPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().injectMyOrderActivity(this) ;
    }

    public VpAdapter adapter;
    @Override
    protected void setUpData() {
        // Paired with the unregister in onDestroy; OrderDeletableEvent posts reach
        // onDeletableEvent on the main thread.
        EventBus.getDefault().register(this);
        presenter.attachView(this);

        //全部，未完成，待评价，已结束，已退款
        final ArrayList<String> strings = new ArrayList<>();
        strings.add("全部");
        strings.add("未完成");
        strings.add("待评价");
        strings.add("已结束");
        strings.add("已退款");
        // The five labels become the pager's pages in this order, so page index 1 is the second
        // label.
        adapter = new VpAdapter(getSupportFragmentManager(), strings);
        if(Account.getInstance().isListener()){
            llTitle.setVisibility(View.VISIBLE);
            tvMyOrder.setVisibility(View.INVISIBLE);

            // ARG_IS_MULTI, set by getStartIntent, puts a listener on the buy side and shows a tip
            // about picking an order; without it the listener starts on the sell side.
            final boolean filter = getIntent().getBooleanExtra(ARG_IS_MULTI, false);
            if (filter) {
                showBuyTabState();
                DialogBuilder.createTipDialog(this, "温馨提示", "您可以在订单列表选择相应订单进行转单。", "我知道了", new DialogCallBack() {
                }).show();
                adapter.setType("uid");
                type = MyOrderView.MY_BUY;
            } else {
                adapter.setType("sell_uid");
                type = MyOrderView.MY_SELL;
            }
            adapter.applyFilter("0");
        }else {
            llTitle.setVisibility(View.INVISIBLE);
            tvMyOrder.setVisibility(View.VISIBLE);

            adapter.setType("uid");
            adapter.applyFilter("2");
            tvOrderType.setVisibility(View.VISIBLE);
            final boolean filter = getIntent().getBooleanExtra(ARG_IS_MULTI, false);
            if (filter) {
                DialogBuilder.createTipDialog(this, "温馨提示", "您可以在订单列表选择相应订单进行转单。", "我知道了", new DialogCallBack() {
                }).show();
            }
        }
        vpContent.setAdapter(adapter);
        // ViewPager raises a limit below 1 to its default of 1, so neighbouring pages are still
        // kept alive.
        vpContent.setOffscreenPageLimit(0);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                // Tracks the visible page so currentFragment and onDeletableEvent target it, and
                // clears select-all on the newly shown page.
                pageIndex = position;
                currentFragment().isSelectAllFinishOrders(false);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tlType.setupWithViewPager(vpContent);
        // The page listener is already attached, so this jump also sets pageIndex to 1.
        if (getIntent().getBooleanExtra( GO_UNDONE ,false)) {
            vpContent.setCurrentItem(1);//index = 1   未完成订单页
        }

    }
    /**
     * Intent for the transfer flow: isMul sets ARG_IS_MULTI and sets "fromTrans" to "1" (otherwise
     * "0"), and sellUid is passed as "transSellUid".
     */
    public static Intent getStartIntent(Context context, boolean isMul,String sellUid) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra(ARG_IS_MULTI, isMul);
        intent.putExtra("fromTrans",isMul ? "1" : "0");
        intent.putExtra("transSellUid",sellUid);
        return intent;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.detachView();
        }

        // clickAble is static, so this reset also affects any other instance; the tab clicks in
        // onClick need it to be true.
        clickAble = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads every page each time the screen becomes visible again; the guard covers a null
        // adapter.
        if(adapter != null){
            adapter.refreshAll();
        }
    }

    /**
     * Acts only on events from the page being shown. In buy mode with a deletable page, selection
     * mode (cancel visible) only hides the select button; otherwise the bar resets to just the
     * select button. Every other case hides all three controls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletableEvent(OrderDeletableEvent event) {

        if(event.getPosition() == pageIndex){
            if (type == MyOrderView.MY_BUY && event.isDeletable()) {
                if(tvCancel.getVisibility() == View.VISIBLE){
                    tvSelect.setVisibility(View.GONE);
                }else {
                    llDelete.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                    tvSelect.setVisibility(View.VISIBLE);
                }

            } else {
                llDelete.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvSelect.setVisibility(View.GONE);
            }
        }


    }


    /**
     * 去转单界面
     */
    @Override
    public void onTurnOrdering(String orderId, int status, long orderTime) {
        // Started with REFRESH so all pages reload when the transfer loading screen returns.
        Intent intent = TurnOrderLoadingActivity.getStartIntent(this, orderId, status, orderTime);
        startActivityForResult(intent, REFRESH);

    }

    @Override
    public void showCancelReserveDialog(String orderId, final String reserveId) {


        // Confirming cancels the reservation through the presenter and closes the dialog; the
        // cancel button only dismisses it.
        final TipDialog tipDialog = TipDialog.newInstance(getString(R.string.cancel_reserve), orderId);
        tipDialog.setOnCancelListener(DialogInterface::dismiss)
                .setOnClickListener((dialog, which) -> {
                    presenter.cancelReserveOrder(reserveId);

                    dialog.dismiss();
                });
        tipDialog.show(getSupportFragmentManager(), "cancelReserve");
    }

    @Override
    public void showEditReserveDialog(String orderId, final String reserveId, final String uid) {

        final TrueFalseDialog editReserveDialog =
                TrueFalseDialog.newInstance("修改预约时间", orderId, "确定", "取消");
        editReserveDialog.setCallBack(new TrueFalseDialog.CallBack() {
            @Override
            public void confirm() {
                // Opened with plain startActivity, so no result comes back to this screen; the
                // cancel callback does nothing.
                final Intent newIntent = ReservationActivity.getNewIntent(
                        MyOrderActivity.this, 1100, reserveId, uid);
                startActivity(newIntent);
            }

            @Override
            public void cancel() {


            }
        });
        editReserveDialog.show(getSupportFragmentManager(),"editReserveSuccess");

    }

    @Override
    public void notifyAdapter() {
        if (adapter != null) {
            adapter.refreshAll();
        }
    }

    /**
     * One-button notice shown after a reservation is cancelled; the button only dismisses it.
     */
    public void showCancelReserveSuccessDialog() {

        final TipDialog tipDialog = TipDialog.newInstance(
                getString(R.string.cancel_reserve_success),
                getString(R.string.cancel_reserve_success_tip), true);
        tipDialog.setOnClickListener((dialog, which) -> dialog.dismiss());
        tipDialog.show(getSupportFragmentManager(), "cancelReserveSuccess");

    }

    @Override
    public void onMatchListenerSucceed(String transOrderId) {
        // Records a tracking event, then opens the transfer category screen for the matched order
        // with REFRESH, so all pages reload on return.
        BinGoUtils.getInstances().track("portal_transfer_order","transfer_order_refund");
        Intent intent = new Intent(this,TurnOrderCategoryActivity.class);
        intent.putExtra("orderId", transOrderId);
        startActivityForResult(intent,REFRESH);
    }

    public void startMatch(MatchOrderEvent orderEvent){
        // Asks the presenter to match the order id carried by the event.
        presenter.matchOrder(orderEvent.getOrderId());
    }

    /**
     * Gate for the buy/sell tab clicks; static, and reset in onDestroy.
     */
    public static boolean clickAble = false;

    // index of the currently selected page in the view pager
    int pageIndex;

    /**
     * Starts at 1, equal to MyOrderView.MY_BUY, which non-listeners keep; setUpData and the tab
     * clicks change it.
     */
    public int type = 1;

    public int getType() {
        return type;
    }

    @OnClick({com.michael.xx.msg_call.R.id.tv_cancel, com.michael.xx.msg_call.R.id.iv_back,
            R.id.tv_select, R.id.tv_order_sort, R.id.tv_delete_selected,
            R.id.tv_my_buy, R.id.tv_my_sell})
    public void onClick(View view) {
        // Every bound click target lands here, and the view id picks the action.
        switch (view.getId()) {
            case com.michael.xx.msg_call.R.id.iv_back:
                finish();
                break;
            case com.michael.xx.msg_call.R.id.tv_cancel:
                tvSelect.setVisibility(View.VISIBLE);
                llDelete.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                currentFragment().isSelectAllFinishOrders(false);
                break;
            case R.id.tv_my_sell:
                // Acts only for listeners who are not already on the sell side while clickAble is
                // true. It switches to sell mode, colors the tabs, refreshes and applies filter
                // "0", and hides the sort label, which only the buy side shows.
                if (!"sell_uid".equals(adapter.getType()) && clickAble) {
                    if(Account.getInstance().isListener()){

                        type = MyOrderView.MY_SELL;
                        final int colorGreen = getResources().getColor(R.color.text_color_green);
                        final int colorWhite = getResources().getColor(R.color.white);
                        updateTabColors(colorGreen, colorWhite, R.drawable.radio_group_left);
                        adapter.setType("sell_uid");
                        adapter.refreshAll();
                        tvOrderType.setVisibility(View.GONE);
                        adapter.applyFilter("0");
                    }

                }
                break;
            case R.id.tv_my_buy:
                // Switching back to buy reapplies orderStatus, so the last sort choice survives a
                // visit to the sell side. For example, "1" stays "1" after the second option was
                // picked.
                if (!"uid".equals(adapter.getType()) && clickAble) {
                    type = MyOrderView.MY_BUY;
                    showBuyTabState();
                    adapter.setType("uid");
                    adapter.refreshAll();
                    tvOrderType.setVisibility(View.VISIBLE);
                    adapter.applyFilter(orderStatus);
                }
                break;
            case R.id.tv_select:
                // Enters selection mode: the delete bar and cancel replace the select button, and
                // the current page gets isSelectAllFinishOrders(true); tv_cancel undoes both.
                tvSelect.setVisibility(View.GONE);
                llDelete.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                currentFragment().isSelectAllFinishOrders(true);
                break;
            case R.id.tv_order_sort:
                PicUtils.setCompoundDrawables(tvOrderType, 0, 0, R.drawable.icon_xiala_shouqi, 0);
                showSortPopup();
                break;
            case R.id.tv_delete_selected:
                // Deleting is left to the current page's fragment.
                currentFragment().deleteOrders();

                break;

        }
    }

    /**
     * Relies on pageIndex matching the adapter's fragment list and on every page being an
     * RvFragment; otherwise the cast fails.
     */
    private RvFragment currentFragment() {
        return (RvFragment) adapter.getFragments().get(pageIndex);
    }

    /**
     * Drop-down list of sortOptions under the tab strip, with a gray overlay behind it. The
     * current sortIndex is preselected, and a choice runs doSort and closes the popup. However the
     * popup is closed, its dismiss listener restores the expand arrow and hides the overlay.
     */
    private void showSortPopup() {
        PicUtils.setCompoundDrawables(tvOrderType, 0, 0, R.drawable.icon_xiala_shouqi, 0);

        final RecyclerView contentView = (RecyclerView) View.inflate(this, R.layout.include_topic_sort_window, null);
        final PopupWindowHelper popup = new PopupWindowHelper(contentView);
        popup.setOnDismissListener(new PopupWindowHelper.OnDismissListener() {

            @Override
            public void onDismiss() {
                PicUtils.setCompoundDrawables(tvOrderType, 0, 0, R.drawable.icon_xiala_zhankai, 0);
                grayView.setVisibility(View.GONE);
            }
        });

        final List<SingleChoiceList> singleChoiceLists = new ArrayList<>();
        for (String sortOption : sortOptions) {
            final SingleChoiceList singleChoiceList = new SingleChoiceList(sortOption);
            singleChoiceLists.add(singleChoiceList);
        }


        final DialogBuilder.SingleChoiceAdapter singleChoiceAdapter = new DialogBuilder.SingleChoiceAdapter(singleChoiceLists, sortIndex);
        singleChoiceAdapter.register(SingleChoiceList.class,
                new SingleChoiceListViewBinderChild(new DialogBuilder.SingleChoiceCallBack() {
                    @Override
                    public void onChoice(int position, String title) {
                        doSort(position, title);
                        popup.dismiss();
                    }
                }, sortLabel, 102));
        contentView.setLayoutManager(new LinearLayoutManager(this));
        contentView.setAdapter(singleChoiceAdapter);
        popup.showAsDropDown(tlType);
        grayView.setVisibility(View.VISIBLE);
    }

    private String[] sortOptions = {"1对1倾诉", "心理测试"};

    private int sortIndex = 0;

    /**
     * Maps the chosen position to the order filter: 0 gives "2", 1 gives "1", and any other
     * position keeps "2". For example, picking the second option shows its label, stores sortIndex
     * 1 and orderStatus "1", and reloads with filter "1". orderStatus is kept so the buy tab can
     * reapply it later.
     */
    public void doSort(int sortIndex, String sortLabel) {
        String status = "2";
        this.sortIndex = sortIndex;
        this.sortLabel = sortLabel;
        tvOrderType.setText(sortLabel);
        //sortId 2表示1对1订单 1表示心理测试

        if (sortIndex == 0){//一对一
            Log.i("myorderActivity:","一对一");
            status = "2";
        }
        if(sortIndex == 1){//心理测试
            Log.i("myorderActivity:","心理测试");
            status = "1";
        }
        orderStatus = status;
        adapter.applyFilter(orderStatus);

    }

    /**
     * The default matches position 0 of sortOptions, the filter non-listeners start with.
     */
    private String orderStatus = "2";
    /**
     * Field initializers run in order, so sortOptions and sortIndex are already set here and the
     * first label is sortOptions[0].
     */
    private String sortLabel = sortOptions[sortIndex];

    /**
     * Colors the buy and sell labels, sets the switch background and hides the selection controls.
     */
    private void updateTabColors(int buyColor, int sellColor, int background) {
        tvMyBuy.setTextColor(buyColor);
        tvMySell.setTextColor(sellColor);
        llTitle.setBackgroundResource(background);
        hideSelectionControls();
    }

    private void hideSelectionControls() {
        llDelete.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvSelect.setVisibility(View.GONE);
    }

    /**
     * Buy side uses white buy text, green sell text and the right-hand background; sell mode in
     * onClick uses the reverse with the left background.
     */
    private void showBuyTabState() {
        updateTabColors(
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.text_color_green),
                R.drawable.radio_group_right);
        hideSelectionControls();
    }

    /* activityForResult */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A REFRESH return reloads all pages whatever the result code.
        if(requestCode == REFRESH) {
            adapter.refreshAll();
            return ;
        }
        // Only RESULT_OK returns reach the switch. For code 56, a non-empty "uid" extra opens a
        // chat with that user, and the activity finishes either way.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case 56:
                    if(data!=null && !TextUtils.isEmpty(data.getStringExtra("uid"))) {
                        ActivityIntentHelper.toChatActivity(this, data.getStringExtra("uid"), "");
                    }
                    finish();
                    break;
            }
            return ;
        }


    }
}
