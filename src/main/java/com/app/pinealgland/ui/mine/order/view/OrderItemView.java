/*
 * A FrameLayout that inflates the order-detail row layout into itself and shows one title and
 * value pair from an order detail entry. It also has a divider that can be hidden. All three
 * constructors call initViews, so the bound fields are set whichever constructor the layout system
 * uses.
 */
package com.app.pinealgland.ui.mine.order.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.mitarix.data.entity.OrderViewBean;

public class OrderItemView extends FrameLayout {
    private static final String TAG = "OrderItemView";
    @BindView(R.id.title)
    TextView title;
    @BindView(com.michael.xx.msg_call.R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.view_divider)
    View viewDivider;

    public OrderItemView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public OrderItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public OrderItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // With this view as parent and no attach flag, the inflated children are attached to this
        // FrameLayout and rootView is this view itself.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_order_detail, this);
        // Must follow the inflate, since binding looks the ids up among the children just added.
        ButterKnife.bind(this, rootView);
    }

    public void bindOrderDetail(OrderViewBean.OrderDetailBeanForReg orderDetail) {
        title.setText(orderDetail.getTitle());
        tvContent.setText(orderDetail.getValue());
        // Both views are forced visible, so a reused row always shows both texts.
        title.setVisibility(VISIBLE);
        tvContent.setVisibility(VISIBLE);
        Log.i(TAG+"itemVIew", orderDetail.toString());
    }

    public void setDividerVisible(boolean visible){
        // INVISIBLE rather than GONE keeps the divider's space, so row height does not change.
        viewDivider.setVisibility(visible?VISIBLE:INVISIBLE);
    }
}
