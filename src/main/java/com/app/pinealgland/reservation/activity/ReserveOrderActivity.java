/*
 * Builds a reservation order. It takes the listener from the extras, loads his unit price and slot
 * duration through the presenter, and shows the slot count and total. The slots come in as extras,
 * or from ReservationActivity, which tv_select_time opens for a result. submit passes the price,
 * minutes, keys and store id to PaywayActivity, and this screen stays open behind it.
 */
package com.app.pinealgland.reservation.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.PaywayActivity;
import com.app.pinealgland.reservation.presenter.ReserveOrderPresenter;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

/**
 * 预约下单: a reservation with a listener (extra user, his chat profile as JSON, or uid), paid at
 * the cashier for the chosen time slots.
 */
public class ReserveOrderActivity extends RBaseActivity implements ReserveOrderPresenter.ReserveOrderView {
    private static final int REQUEST_TIME = 1;

    @Inject
    ReserveOrderPresenter presenter;

    private TextView tvUsername;
    private TextView tvPrice;
    private TextView tvTime;
    private TextView tvTotal;
    private String uid;
    /**
     * These are kept as strings; "0" keeps the total at 0 until showReserveInfo arrives.
     */
    private String unitPrice = "0";
    private String duration = "0";
    private String timeKeys;
    private int timeCount;

    public static Intent getIntent(Context context, String uid, String timeKeys, int timeCount) {
        Intent intent = new Intent(context, ReserveOrderActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra(ReservationActivity.EXTRA_TIME_KEYS, timeKeys);
        intent.putExtra(ReservationActivity.EXTRA_TIME_COUNT, timeCount);
        return intent;
    }

    @Override
    protected void setUpContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_reserve_order);
    }

    @Override
    protected void setUpView() {
        presenter.attachView(this);
        tvUsername = (TextView) findViewById(R.id.tv_username);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvTotal = (TextView) findViewById(R.id.tv_total);
        uid = getIntent().getStringExtra("uid");
        String user = getIntent().getStringExtra("user");
        // The user JSON overrides uid only when it has a uid key. Malformed JSON is logged, and
        // the uid extra is kept.
        if (!TextUtils.isEmpty(user)) {
            try {
                JSONObject userJson = new JSONObject(user);
                uid = userJson.optString("uid", uid);
                tvUsername.setText(userJson.optString("username"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        timeKeys = getIntent().getStringExtra(ReservationActivity.EXTRA_TIME_KEYS);
        timeCount = getIntent().getIntExtra(ReservationActivity.EXTRA_TIME_COUNT, 0);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Passes TYPE_LISTENER with this listener's uid, which ReservationActivity turns into
        // talker mode when the uid is not the signed-in user's. Because the call is for a result,
        // its confirm returns keys and count to onActivityResult.
        findViewById(R.id.tv_select_time).setOnClickListener(v -> startActivityForResult(
                ReservationActivity.getNewIntent(this, ReservationActivity.TYPE_LISTENER, "", uid), REQUEST_TIME));
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
        // Shows the count from the extras at once, with a 0 total until the price loads.
        showTotal();
    }

    @Override
    protected void setUpData() {
        presenter.loadReserveInfo(uid, getIntent().getStringExtra("store_id"));
    }

    @Override
    public void showReserveInfo(JSONObject info) {
        unitPrice = info.optString("unitPrice", "0");
        duration = info.optString("duration", "0");
        // The username from the user JSON stays unless a non-empty one arrives here.
        if (!TextUtils.isEmpty(info.optString("username"))) {
            tvUsername.setText(info.optString("username"));
        }
        tvPrice.setText(unitPrice + "元/" + duration + "分钟");
        showTotal();
    }

    private double total() {
        // Example: unitPrice "30" and 3 slots give 90.0, shown as 合计：90.0元.
        return MathUtils.toDouble(unitPrice) * timeCount;
    }

    private void showTotal() {
        tvTime.setText(timeCount == 0 ? "未选择" : "已选" + timeCount + "个时段");
        tvTotal.setText("合计：" + total() + "元");
    }

    private void submit() {
        if (timeCount == 0) {
            ToastHelper.show("请选择预约时段");
            return;
        }
        Intent pay = new Intent(this, PaywayActivity.class);
        pay.putExtra(PaywayActivity.TYPE, PaywayActivity.TYPE_CALL);
        pay.putExtra(PaywayActivity.TOTAL_PRICE, (float) total());
        pay.putExtra(PaywayActivity.SERVICE_UID, uid);
        pay.putExtra(PaywayActivity.STORE_ID, getIntent().getStringExtra("store_id"));
        // This is the total in minutes, e.g. duration "45" and 2 slots give "90".
        pay.putExtra(PaywayActivity.TIME, String.valueOf(MathUtils.toInt(duration) * timeCount));
        pay.putExtra(PaywayActivity.RESERVE_TYPE, 1);
        pay.putExtra(PaywayActivity.APPOINTMENT_TIME_KEYS, timeKeys);
        pay.putExtra("danjia", unitPrice);
        pay.putExtra("name", "预约倾诉");
        startActivity(pay);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no data, keeps the earlier keys and count.
        if (requestCode == REQUEST_TIME && resultCode == RESULT_OK && data != null) {
            timeKeys = data.getStringExtra(ReservationActivity.EXTRA_TIME_KEYS);
            timeCount = data.getIntExtra(ReservationActivity.EXTRA_TIME_COUNT, 0);
            showTotal();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
