/*
 * Shows one order's details. getStartIntent packs the order id and type into an Intent, and
 * setUpData injects the presenter and starts the load, whose Subscription joins the activity's
 * subscriptions. When the order arrives, showOrder fills the header and two row lists. Injection
 * has to precede loadOrder, because presenter is null until then.
 */
package com.app.pinealgland.ui.mine.order.view;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.mitarix.data.entity.OrderViewBean;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.order.presenter.OrderDetailPresenter;
import com.base.pinealgland.ui.PicUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * One order: with whom, what service, and its rows of service and money details.
 */
public class OrderDetailActivity extends RBaseActivity {
    private static final String EXTRA_ORDER_ID = "orderId";
    private static final String EXTRA_TYPE = "type";

    @Inject
    OrderDetailPresenter presenter;

    /**
     * type: 1 an order the user bought, 2 one the user served.
     */
    public static Intent getStartIntent(Context context, String orderId, int type) {
        // Both extras are read back in setUpData, where a missing type falls back to 1.
        return new Intent(context, OrderDetailActivity.class).putExtra(EXTRA_ORDER_ID, orderId).putExtra(EXTRA_TYPE, type);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_order_detail);
        setTitle("订单详情");
    }

    @Override
    protected void setUpData() {
        getActivityComponent().injectOrderDetailActivity(this);
        // A missing orderId extra is passed on as null.
        addToSubscriptions(presenter.loadOrder(getIntent().getStringExtra(EXTRA_ORDER_ID),
                getIntent().getIntExtra(EXTRA_TYPE, 1), this::showOrder));
    }

    private void showOrder(OrderViewBean order) {
        PicUtils.loadCircleHead((ImageView) findViewById(R.id.iv_head), 1, order.getListenerId());
        ((TextView) findViewById(R.id.tv_name)).setText(order.getListenerName());
        ((TextView) findViewById(R.id.tv_type)).setText(order.getSalesTypeText());
        ((TextView) findViewById(R.id.tv_money)).setText("¥ " + order.getMoney());
        fillRows((LinearLayout) findViewById(R.id.ll_service), order.getServiceList());
        fillRows((LinearLayout) findViewById(R.id.ll_money), order.getMoneyList());
    }

    private void fillRows(LinearLayout container, List<OrderViewBean.OrderDetailBeanForReg> rows) {
        // Clearing first keeps a second load from stacking rows under the old ones; with null rows
        // the container is left empty.
        container.removeAllViews();
        if (rows == null) {
            return;
        }
        for (int i = 0; i < rows.size(); i++) {
            OrderItemView itemView = new OrderItemView(this);
            itemView.bindOrderDetail(rows.get(i));
            // Every row but the last shows a divider: with 3 rows, i = 0 and 1 show it and i = 2
            // hides it, since 2 is not below 3 - 1.
            itemView.setDividerVisible(i < rows.size() - 1);
            container.addView(itemView);
        }
    }
}
