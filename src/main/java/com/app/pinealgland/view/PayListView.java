/*
 * Draws its rows by asking PayTypeAdapter for one view per bean and adding them itself, rebuilding
 * them whenever the choice changes. The beans and PAY_TYPES are matched by index, so the first
 * bean is type "1" and the second is "2". A row tap and setCurPayType both go through check, which
 * leaves at most one bean checked.
 */
package com.app.pinealgland.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.PayTypeBean;
import com.app.pinealgland.ui.base.widgets.pull.listView.PayListViewAdapter;
import com.app.pinealgland.ui.songYu.pay.adapter.PayTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The third-party pay types to choose from: Alipay (pay type "1") and WeChat ("2"). At most one
 * is chosen; none ("" or "0") means the balance pays it all.
 */
public class PayListView extends LinearLayout {

    private static final String[] PAY_TYPES = {"1", "2"};

    private final List<PayTypeBean> beans = new ArrayList<>();
    private final PayTypeAdapter adapter;
    private PayItemView.ItemClickListener itemClickListener;

    public PayListView(Context context) {
        this(context, null);
    }

    public PayListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Alipay starts checked, so getPayType gives "1" before any tap or setCurPayType.
        beans.add(new PayTypeBean(R.drawable.icon_pay_alipay, "支付宝支付", true));
        beans.add(new PayTypeBean(R.drawable.icon_pay_wechat, "微信支付", false));
        adapter = new PayTypeAdapter(new PayListViewAdapter.ItemClickListener<PayTypeBean>() {
            @Override
            public void onItemClick(PayTypeBean item) {
                // The choice is marked before the listener runs, so a listener that calls
                // getPayType already sees the new type.
                check(item);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });
        adapter.setData(beans);
        render();
    }

    private void render() {
        removeAllViews();
        // Removing all rows first keeps the number of rows equal to the adapter's count on every
        // rebuild.
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
    }

    private void check(PayTypeBean chosen) {
        for (PayTypeBean bean : beans) {
            // Beans are compared by identity; a null chosen leaves every bean unchecked.
            bean.setCheck(bean == chosen);
        }
        render();
    }

    public void setItemClickListener(PayItemView.ItemClickListener listener) {
        itemClickListener = listener;
    }

    /** The chosen pay type, "" when none is chosen. */
    public String getPayType() {
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).isCheck()) {
                // The index of the first checked bean picks its code, e.g. WeChat checked at index
                // 1 gives "2".
                return PAY_TYPES[i];
            }
        }
        return "";
    }

    /** Chooses the pay type; any other value ("" or "0") chooses none. */
    public void setCurPayType(String payType) {
        PayTypeBean chosen = null;
        for (int i = 0; i < PAY_TYPES.length; i++) {
            if (PAY_TYPES[i].equals(payType)) {
                chosen = beans.get(i);
            }
        }
        check(chosen);
    }
}
